/*
 * Final class with no fields; ObjectEncoderFour casts its input to this type.
 */
package app.core;

public final class PlaceholderValueEight {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
