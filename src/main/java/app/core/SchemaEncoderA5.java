/*
 * Exposes the encoder through the static INSTANCE. Its class initializer runs the tag chain once,
 * right after INSTANCE is created. Tag numbers rise by one per step, each set on the builder that
 * nextTag returns from the step before, and the final result goes to DescriptorFinisher.finish.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for MessageB9, with five fields tagged 1 to 5.
 */
public final class SchemaEncoderA5 implements ObjectEncoder
{
    public static final SchemaEncoderA5 INSTANCE = new SchemaEncoderA5();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        // builder.build() is called only after builder.tag is set to 1, and nextTag then supplies
        // builder2 for the second field.
        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 1);
        builder3.tag = 3;

        TagBuilder builder4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()), 1);
        builder4.tag = 4;

        TagBuilder builder5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder4.build()), 1);
        builder5.tag = 5;

        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        // The cast rejects any value that is not a MessageB9 by throwing ClassCastException.
        MessageB9 message = (MessageB9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
