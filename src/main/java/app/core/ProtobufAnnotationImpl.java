/*
 * Implements the Protobuf annotation as a plain object that carries a field tag and an integer
 * encoding, so it can be passed around as a value. Equality and hashing cover both fields.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtobufAnnotationImpl
        implements Protobuf
{
    public final int tag;
    public final zzah intEncoding;

    public ProtobufAnnotationImpl(int tag, zzah intEncoding)
    {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType()
    {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotationImpl))
        {
            return false;
        }
        ProtobufAnnotationImpl protobufAnnotationImpl = (ProtobufAnnotationImpl) obj;
        // intEncoding must be non-null here, since its equals is called directly.
        return this.tag == protobufAnnotationImpl.tag && this.intEncoding.equals(protobufAnnotationImpl.intEncoding);
    }

    @Override
    public final int hashCode()
    {
        // Each field is XORed with its own constant before the two are summed, so the tag and the
        // encoding each shift the hash independently.
        return (this.tag ^ 0xDE0D66) + (this.intEncoding.hashCode() ^ 0x79AD669E);
    }

    @Override
    public final String toString()
    {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
