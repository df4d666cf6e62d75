/*
 * Defines the ObjectEncoder for MessageK6 and publishes it as INSTANCE. Loading the class runs the
 * static block once. The block numbers three fields through a builder chain and passes the final
 * withProperty result to DescriptorFinisher.finish.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderD2 implements ObjectEncoder
{
    public static final SchemaEncoderD2 INSTANCE = new SchemaEncoderD2();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        // Tag 1 must already be set when build() runs here; nextTag then returns builder2 for the
        // second field.
        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;

        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageK6 message = (MessageK6) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
