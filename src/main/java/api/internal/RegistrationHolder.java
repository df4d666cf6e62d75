/*
 * An abstract generic base with two type parameters and no members.
 */
package api.internal;

public abstract class RegistrationHolder<A, L> {
}
