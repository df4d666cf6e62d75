/*
 * Runtime implementation of the Protobuf annotation interface that holds a field tag and an
 * intEncoding value; it reports Protobuf as its annotation type and derives equality, hashing and
 * its printed form from those two values, so it can serve where a Protobuf annotation instance is
 * expected.
 */
package app.vision.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class ProtobufTagImpl implements Protobuf {
    public final zzcz intEncoding;
    public final int tag;

    public ProtobufTagImpl(int tag, zzcz intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        // The cast assumes every Protobuf is this class; any other implementation throws
        // ClassCastException here.
        if (this.tag == ((ProtobufTagImpl) obj).tag && this.intEncoding.equals(((ProtobufTagImpl) obj).intEncoding)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the tag and intEncoding's hash with fixed constants so equal instances hash alike;
        // a null intEncoding throws NullPointerException here, as it does in equals.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
