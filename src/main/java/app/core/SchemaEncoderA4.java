package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for MessageB8, with six fields tagged 1 to 6 in declared order.
 */
public final class SchemaEncoderA4 implements ObjectEncoder
{
    /**
     * Shared instance. Encoding keeps no state between calls.
     */
    public static final SchemaEncoderA4 INSTANCE = new SchemaEncoderA4();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step appends to the build of the one before, so tag n rests on tags 1 to n-1.
        // Removing a middle step shifts every later tag.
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

        TagBuilder q6 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q5.build()), 1);
        q6.tag = 6;

        // Registers only the final build, which carries all six tags.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, q6.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageB8 message = (MessageB8) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
