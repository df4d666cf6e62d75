/*
 * Encodes MessageX values through the ObjectEncoder interface. When the class loads, INSTANCE is
 * created first, then the static block runs once: it chains builders for protobuf tags 1, 2 and 3
 * and passes the last result to DescriptorFinisher.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderA1 implements ObjectEncoder
{
    public static final SchemaEncoderA1 INSTANCE = new SchemaEncoderA1();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        // withProperty takes Protobuf.class and the value built for tag 1, and nextTag turns that
        // result into the builder for the second field.
        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;

        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageX message = (MessageX) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
