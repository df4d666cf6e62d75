/*
 * Encoder for MessageF9, whose layout numbers five fields, exposed as INSTANCE. The static block
 * runs once on class load, right after INSTANCE is created, and steps through five builders. Each
 * is built, wrapped by withProperty with Protobuf.class and handed to nextTag, whose returned
 * builder takes the next tag.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderD5 implements ObjectEncoder
{
    public static final SchemaEncoderD5 INSTANCE = new SchemaEncoderD5();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;

        TagBuilder builder4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()), 1);
        builder4.tag = 4;

        // The fifth builder comes from the chain over tag 4 and is the one finished below.
        TagBuilder builder5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder4.build()), 1);
        builder5.tag = 5;

        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        // The cast throws ClassCastException unless the value is a MessageF9.
        MessageF9 message = (MessageF9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
