/*
 * Stateless final class declaring its own equals and hashCode overrides.
 */
package app.vision.internal;

public final class UnhashableValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
