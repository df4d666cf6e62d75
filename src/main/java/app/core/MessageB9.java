/*
 * Final class that SchemaEncoderA5 casts to; overrides equals and hashCode.
 */
package app.core;

public final class MessageB9 {

    @Override
    public final boolean equals(Object other)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
