/*
 * Final class that SchemaEncoderC5 casts its input to; overrides equals, hashCode.
 */
package app.core;

public final class MessageD9 {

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
