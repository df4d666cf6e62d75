/*
 * Final key type that supplies its own equals and hashCode implementations.
 */
package app.vision.internal;

public final class ValueKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
