/*
 * Encoder for MessageC8, exposed as INSTANCE, whose layout has a single field. The static block
 * sets tag 1 and passes the one built value straight to DescriptorFinisher.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderB4 implements ObjectEncoder
{
    public static final SchemaEncoderB4 INSTANCE = new SchemaEncoderB4();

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
        // Any value other than a MessageC8 makes this cast throw ClassCastException.
        MessageC8 message = (MessageC8) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
