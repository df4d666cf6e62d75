/*
 * A final subclass of the raw RegistrationHolder type with no members.
 */
package api.internal;

public final class RegistrationHolderImpl extends RegistrationHolder {
}
