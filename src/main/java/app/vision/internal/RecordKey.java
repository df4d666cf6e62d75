/*
 * Final key type whose equality and hash code are defined by its own overrides.
 */
package app.vision.internal;

public final class RecordKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
