package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import util.DescriptorFinisher;
import util.ListBuilder2;

/**
 * Encoder for LatencyEvent with five tagged fields.
 */
public final class LatencyEncoder implements ObjectEncoder {
    public static final LatencyEncoder INSTANCE = new LatencyEncoder();

    // Field descriptors for tags 1 to 5.
    static {
        // Tags 1 to 5 are assigned in order, each descriptor built from the previous one.
        tags.CountedValue countedValue = new tags.CountedValue(2);
        countedValue.value = 1;
        tags.CountedValue countedValue2 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue.build()), 2);
        countedValue2.value = 2;
        tags.CountedValue countedValue3 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue2.build()), 2);
        countedValue3.value = 3;
        tags.CountedValue countedValue4 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue3.build()), 2);
        countedValue4.value = 4;
        tags.CountedValue countedValue5 = ListBuilder2.nextBuilder(ListBuilder2.mapOf(MessageSchema.class, countedValue4.build()), 2);
        countedValue5.value = 5;
        DescriptorFinisher.finish(ListBuilder2.mapOf(MessageSchema.class, countedValue5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LatencyEvent latencyEvent = (LatencyEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws, so LatencyEvent cannot be encoded.
        throw null;
    }
}
