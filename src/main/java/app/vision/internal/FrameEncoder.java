/*
 * Singleton ObjectEncoder for FrameEvent whose class initializer chains four Protobuf tag
 * builders, numbered 1 to 4, and finishes with DescriptorFinisher.finish on the map produced by
 * the last one.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

public final class FrameEncoder implements ObjectEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    // Field descriptors for tags 1 to 4.
    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        // Each step builds the previous builder after its tag is assigned, wraps the result under
        // Protobuf.class and asks nextTag for the next builder, so builder4 is reached only by way
        // of tags 1, 2 and 3 in that order.
        schema.TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
        builder2.tag = 2;
        schema.TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 2);
        builder3.tag = 3;
        schema.TagBuilder builder4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()), 2);
        builder4.tag = 4;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FrameEvent frameEvent = (FrameEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
