package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import util.DescriptorFinisher;
import util.ListBuilder2;

/**
 * Encoder for StatusEvent with two tagged fields.
 */
public final class StatusEncoder implements ObjectEncoder {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    // Field descriptors for tags 1 and 2.
    static {
        tags.CountedValue countedValue = new tags.CountedValue(2);
        countedValue.value = 1;
        tags.CountedValue countedValue2 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue.build()), 2);
        countedValue2.value = 2;
        DescriptorFinisher.finish(ListBuilder2.mapOf(MessageSchema.class, countedValue2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StatusEvent statusEvent = (StatusEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws, so StatusEvent cannot be encoded.
        throw null;
    }
}
