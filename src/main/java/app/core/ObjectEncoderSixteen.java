/*
 * Chains seven TagBuilder steps tagged 1 through 7 once, at class initialization, and passes the
 * final withProperty result to DescriptorFinisher.finish. encode receives PayloadSixteen values
 * and an ObjectEncoderContext.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for PayloadSixteen values, exposed as the INSTANCE singleton.
 */
public final class ObjectEncoderSixteen implements ObjectEncoder {
    /**
     * Created before the static block executes, as Java runs static initializers in source order;
     * first access to INSTANCE also runs the chain.
     */
    public static final ObjectEncoderSixteen INSTANCE = new ObjectEncoderSixteen();

    static {
        // Each step builds the current TagBuilder, wraps it with withProperty(Protobuf.class,
        // ...), gets the next builder from nextTag(..., 1) and sets its tag one higher, giving
        // tags 1 to 7 with no gaps.
        TagBuilder b1 = new TagBuilder(1);
        b1.tag = 1;
        TagBuilder b2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b1.build()), 1);
        b2.tag = 2;
        TagBuilder b3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b2.build()), 1);
        b3.tag = 3;
        TagBuilder b4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b3.build()), 1);
        b4.tag = 4;
        TagBuilder b5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b4.build()), 1);
        b5.tag = 5;
        TagBuilder b6 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b5.build()), 1);
        b6.tag = 6;
        TagBuilder b7 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b6.build()), 1);
        b7.tag = 7;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, b7.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        // A value that is not a PayloadSixteen makes this cast throw ClassCastException.
        PayloadSixteen payload = (PayloadSixteen) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
