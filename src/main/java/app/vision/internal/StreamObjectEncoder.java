/*
 * A stream protobuf encoder that inherits all of its writing from ObjectEncodingContext and
 * replaces only tagOf, which turns a field descriptor into its tag and an integer-encoding code.
 */
package app.vision.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

import app.core.ObjectEncodingContext;

/**
 * The text module's protobuf writer: the same encoding, with each field's tag read from its
 * {@link Protobuf} property.
 */
public final class StreamObjectEncoder extends ObjectEncodingContext {
    public StreamObjectEncoder(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        super(output, objectEncoders, valueEncoders, fallbackEncoder);
    }

    @Override
    protected int[] tagOf(FieldDescriptor field) {
        ProtobufTagImpl property = (ProtobufTagImpl) field.getProperty(Protobuf.class);
        if (property == null) {
            // A field without the property aborts the whole encode instead of getting a default
            // tag.
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The second entry is 1 for zzcz.zzb, 2 for zzcz.zzc and 0 for anything else, null
        // included; for example, tag 5 with zzcz.zzc gives {5, 2}.
        return new int[]{property.tag, property.intEncoding == zzcz.zzb ? 1 : property.intEncoding == zzcz.zzc ? 2 : 0};
    }
}
