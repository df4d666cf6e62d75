/*
 * Encodes MessageB8 with a six-field protobuf layout, offered through INSTANCE. On class load the
 * static block walks a chain of six builders. At each step the builder's value goes to
 * withProperty, that result goes to nextTag, and the returned builder takes the next tag number.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderA4 implements ObjectEncoder
{
    public static final SchemaEncoderA4 INSTANCE = new SchemaEncoderA4();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        // The order of the chained calls matters: builder2 exists only after the value from
        // builder has been built and passed on.
        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;

        TagBuilder builder4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()), 1);
        builder4.tag = 4;

        TagBuilder builder5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder4.build()), 1);
        builder5.tag = 5;

        TagBuilder builder6 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder5.build()), 1);
        builder6.tag = 6;

        // The sixth builder's result, carrying tag 6, is the one passed to
        // DescriptorFinisher.finish.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageB8 message = (MessageB8) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
