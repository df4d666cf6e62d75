/*
 * Encoder for MessageD8, a two-field layout, exposed as INSTANCE. The static block builds tag 1,
 * obtains the second builder from nextTag, sets tag 2 and finishes with DescriptorFinisher.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderC4 implements ObjectEncoder
{
    public static final SchemaEncoderC4 INSTANCE = new SchemaEncoderC4();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        // With only two steps, builder2's result goes straight to DescriptorFinisher without
        // another nextTag call.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        // Values that are not a MessageD8 fail this cast with ClassCastException.
        MessageD8 message = (MessageD8) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
