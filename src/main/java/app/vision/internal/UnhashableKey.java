/*
 * Final class with no state that overrides both equals and hashCode.
 */
package app.vision.internal;

public final class UnhashableKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
