/*
 * Empty marker interface with no methods; EventListener.onEvent takes it as its argument type.
 */
package app.core;

public interface EventMarker {
}
