/*
 * Supplies the ObjectEncoder for MessageH6 through the static INSTANCE. Loading the class runs the
 * static block once; it builds three tagged field entries in order and hands the final one to
 * DescriptorFinisher.finish.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderA2 implements ObjectEncoder
{
    public static final SchemaEncoderA2 INSTANCE = new SchemaEncoderA2();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        // Each tag is assigned before the next line calls build(), so the value for this field is
        // built after its number is set.
        builder2.tag = 2;

        TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;

        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageH6 message = (MessageH6) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
