/*
 * A final subclass of ListenerHolder that adds no members of its own.
 */
package api.internal;

public final class AbstractKeyImpl extends ListenerHolder {
}
