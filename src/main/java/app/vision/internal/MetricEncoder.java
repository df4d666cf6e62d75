package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

/**
 * Encoder for MetricEvent; only the field descriptors are set up here.
 */
public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Field descriptors for tags 1 to 3.
    static {
        // Each descriptor carries a protobuf tag; the tags run 1, 2, 3 in order.
        schema.TagBuilder countedValue = new schema.TagBuilder(2);
        countedValue.tag = 1;
        schema.TagBuilder countedValue2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue.build()), 2);
        countedValue2.tag = 2;
        schema.TagBuilder countedValue3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue2.build()), 2);
        countedValue3.tag = 3;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, countedValue3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricEvent metricEvent = (MetricEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Encoding always throws, so this type cannot be serialized through this encoder.
        throw null;
    }
}
