package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for MessageI6, with fields tagged 1 to 3.
 */
public final class SchemaEncoderB2 implements ObjectEncoder
{
    /**
     * Shared instance. Encoding keeps no state between calls.
     */
    public static final SchemaEncoderB2 INSTANCE = new SchemaEncoderB2();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Chained steps: each builds on the previous result, so the order decides the tags.
        TagBuilder q = new TagBuilder(1);
        q.tag = 1;

        TagBuilder q2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q.build()), 1);
        q2.tag = 2;

        TagBuilder q3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, q2.build()), 1);
        q3.tag = 3;

        // Registers the final build, which covers tags 1 to 3.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, q3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageI6 message = (MessageI6) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
