/*
 * Singleton ObjectEncoder for MetricEvent; loading the class builds Protobuf tag metadata for tags
 * 1 to 3 through a chain of TagBuilders and finishes the map from the last one.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Field descriptors for tags 1 to 3.
    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        // builder2 comes from nextTag on the map that holds tag 1's built value under
        // Protobuf.class, so tag 1 must be built before tag 2's builder exists.
        schema.TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
        builder2.tag = 2;
        schema.TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 2);
        builder3.tag = 3;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricEvent metricEvent = (MetricEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
