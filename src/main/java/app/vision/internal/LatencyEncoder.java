package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

/**
 * Encoder for LatencyEvent with five tagged fields.
 */
public final class LatencyEncoder implements ObjectEncoder {
    public static final LatencyEncoder INSTANCE = new LatencyEncoder();

    // Field descriptors for tags 1 to 5.
    static {
        // Tags 1 to 5 are assigned in order, each descriptor built from the previous one.
        schema.TagBuilder countedValue = new schema.TagBuilder(2);
        countedValue.tag = 1;
        schema.TagBuilder countedValue2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue.build()), 2);
        countedValue2.tag = 2;
        schema.TagBuilder countedValue3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue2.build()), 2);
        countedValue3.tag = 3;
        schema.TagBuilder countedValue4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue3.build()), 2);
        countedValue4.tag = 4;
        schema.TagBuilder countedValue5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue4.build()), 2);
        countedValue5.tag = 5;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, countedValue5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LatencyEvent latencyEvent = (LatencyEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws, so LatencyEvent cannot be encoded.
        throw null;
    }
}
