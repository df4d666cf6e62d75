/*
 * Encoder for MessageD7, whose layout has a single protobuf field. Its static block builds tag 1
 * and finishes it directly, with no nextTag step.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderA3 implements ObjectEncoder
{
    public static final SchemaEncoderA3 INSTANCE = new SchemaEncoderA3();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        // The cast throws ClassCastException for any value that is not a MessageD7, so this
        // encoder fits only that type.
        MessageD7 message = (MessageD7) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
