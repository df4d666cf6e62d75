package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for MessageF9, with five fields tagged 1 to 5 in declared order.
 */
public final class SchemaEncoderD5 implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final SchemaEncoderD5 INSTANCE = new SchemaEncoderD5();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step appends to the previous build, so tag n depends on tags 1 to n-1 before it.
        // Removing a step shifts every later tag.
        TagBuilder q = new TagBuilder(1);
        q.tag = 1;

        TagBuilder q2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q.build()), 1);
        q2.tag = 2;

        TagBuilder q3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q2.build()), 1);
        q3.tag = 3;

        TagBuilder q4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q3.build()), 1);
        q4.tag = 4;

        TagBuilder q5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q4.build()), 1);
        q5.tag = 5;

        // Registers only the final build, which carries all five tags.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, q5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageF9 message = (MessageF9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
