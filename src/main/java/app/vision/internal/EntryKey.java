/*
 * Final key type that overrides both equals and hashCode with its own versions.
 */
package app.vision.internal;

public final class EntryKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
