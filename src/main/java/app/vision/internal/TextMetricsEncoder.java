/*
 * Singleton ObjectEncoder for TextMetricsEvent whose class initializer builds Protobuf tag
 * metadata for ten consecutive tags, 1 through 10, and passes the map from the last to
 * DescriptorFinisher.finish.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

public final class TextMetricsEncoder implements ObjectEncoder {
    public static final TextMetricsEncoder INSTANCE = new TextMetricsEncoder();

    // Field descriptors for tags 1 to 10.
    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        // Each step builds the previous builder after its tag is set, stores the result under
        // Protobuf.class with withProperty, and gives that map to nextTag to get the next builder;
        // so builder10 is reached only after tags 1 to 9 have been built in order, and moving a
        // tag assignment below its build would change what that build sees.
        schema.TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
        builder2.tag = 2;
        schema.TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 2);
        builder3.tag = 3;
        schema.TagBuilder builder4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()), 2);
        builder4.tag = 4;
        schema.TagBuilder builder5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder4.build()), 2);
        builder5.tag = 5;
        schema.TagBuilder builder6 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder5.build()), 2);
        builder6.tag = 6;
        schema.TagBuilder builder7 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder6.build()), 2);
        builder7.tag = 7;
        schema.TagBuilder builder8 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder7.build()), 2);
        builder8.tag = 8;
        schema.TagBuilder builder9 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder8.build()), 2);
        builder9.tag = 9;
        schema.TagBuilder builder10 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder9.build()), 2);
        builder10.tag = 10;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder10.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object; a value that is not a TextMetricsEvent, or a context
        // that is not an ObjectEncoderContext, fails with ClassCastException.
        TextMetricsEvent textMetricsEvent = (TextMetricsEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
