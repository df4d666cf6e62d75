/*
 * Encodes MessageW values, with INSTANCE as the shared encoder object. The class initializer
 * builds four field tags in a chain, each builder coming from nextTag over the previous builder's
 * withProperty result. It completes the layout with DescriptorFinisher.finish on tag 4.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderB1 implements ObjectEncoder
{
    public static final SchemaEncoderB1 INSTANCE = new SchemaEncoderB1();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;

        // Fourth step: builder3's value, with tag 3 already set, is built and passed on before
        // builder4 receives tag 4.
        TagBuilder builder4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()), 1);
        builder4.tag = 4;

        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageW message = (MessageW) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
