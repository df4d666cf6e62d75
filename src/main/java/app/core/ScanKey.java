/*
 * Final field-less class declaring its own equals and hashCode overrides.
 */
package app.core;

public final class ScanKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
