package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for MessageW, with four fields tagged 1 to 4 in declared order.
 */
public final class SchemaEncoderB1 implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final SchemaEncoderB1 INSTANCE = new SchemaEncoderB1();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step appends to the previous build. Dropping one renumbers all later tags.
        TagBuilder q = new TagBuilder(1);
        q.tag = 1;

        TagBuilder q2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q.build()), 1);
        q2.tag = 2;

        TagBuilder q3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q2.build()), 1);
        q3.tag = 3;

        TagBuilder q4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q3.build()), 1);
        q4.tag = 4;

        // Registers only the last build, which holds tags 1 to 4.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, q4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageW message = (MessageW) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
