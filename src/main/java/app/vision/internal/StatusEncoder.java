package app.vision.internal;

import java.io.IOException;

import encoding.EncodingContext;
import encoding.ValueEncoder;
import util.DescriptorFinisher;
import util.ListBuilder2;

/**
 * Encoder for StatusEvent with two tagged fields.
 */
public final class StatusEncoder implements ValueEncoder {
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
        EncodingContext context = (EncodingContext) obj2;
        // Always throws, so StatusEvent cannot be encoded.
        throw null;
    }
}
