/*
 * Encoder for MessageG7 with a two-field layout, exposed through INSTANCE. The static block sets
 * tag 1, gets builder2 from nextTag, sets tag 2 and finishes with DescriptorFinisher.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class SchemaEncoderD3 implements ObjectEncoder
{
    public static final SchemaEncoderD3 INSTANCE = new SchemaEncoderD3();

    // one protobuf tag per field, numbered from 1
    static
    {
        TagBuilder builder = new TagBuilder(1);
        builder.tag = 1;

        TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 1);
        builder2.tag = 2;

        // With two fields the chain ends here, passing builder2's result directly to
        // DescriptorFinisher.finish.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        // Any other type fails this cast with ClassCastException.
        MessageG7 message = (MessageG7) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
