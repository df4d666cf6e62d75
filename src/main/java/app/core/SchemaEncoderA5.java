package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for EqualsHolderB9, with five fields tagged 1 to 5.
 */
public final class SchemaEncoderA5 implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final SchemaEncoderA5 INSTANCE = new SchemaEncoderA5();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Chained steps: each builds on the previous result, so the order fixes the tag numbers.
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

        // Registers the last build, which holds tags 1 to 5.
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, q5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        EqualsHolderB9 message = (EqualsHolderB9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
