/*
 * An empty final class; RemoveListenerCall casts values from a ClientRecord's bindings map to it.
 */
package api.internal;

public final class BinderHolder {
}
