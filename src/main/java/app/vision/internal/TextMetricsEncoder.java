package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

/**
 * Encoder for TextMetricsEvent with ten tagged fields.
 */
public final class TextMetricsEncoder implements ObjectEncoder {
    public static final TextMetricsEncoder INSTANCE = new TextMetricsEncoder();

    // Field descriptors for tags 1 to 10.
    static {
        // Each builder is chained from the previous descriptor, and tags must stay unique and run
        // 1 to 10 in sequence.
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
        schema.TagBuilder countedValue6 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue5.build()), 2);
        countedValue6.tag = 6;
        schema.TagBuilder countedValue7 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue6.build()), 2);
        countedValue7.tag = 7;
        schema.TagBuilder countedValue8 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue7.build()), 2);
        countedValue8.tag = 8;
        schema.TagBuilder countedValue9 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue8.build()), 2);
        countedValue9.tag = 9;
        schema.TagBuilder countedValue10 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, countedValue9.build()), 2);
        countedValue10.tag = 10;
        // Finishes the last descriptor, tag 10.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, countedValue10.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TextMetricsEvent textMetricsEvent = (TextMetricsEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always throws, so TextMetricsEvent cannot be encoded here despite the ten descriptors.
        throw null;
    }
}
