/*
 * Builds, once at class initialization, a chain of twelve TagBuilder steps numbered 1 through 12
 * and hands the final withProperty result to DescriptorFinisher.finish. encode receives MessageDa
 * values together with an ObjectEncoderContext.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Encoder for MessageDa values, exposed as the INSTANCE singleton.
 */
public final class ObjectEncoderFive implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in source order;
     * any code that reaches INSTANCE also triggers the chain below.
     */
    public static final ObjectEncoderFive INSTANCE = new ObjectEncoderFive();

    static {
        // Pattern per step: build the current builder, attach it with withProperty(Protobuf.class,
        // ...), get the next builder from nextTag(..., 1), then set its tag to the next number, so
        // tags rise 1, 2, ..., 12 without gaps.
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
        TagBuilder b8 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b7.build()), 1);
        b8.tag = 8;
        TagBuilder b9 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b8.build()), 1);
        b9.tag = 9;
        TagBuilder b10 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b9.build()), 1);
        b10.tag = 10;
        TagBuilder b11 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b10.build()), 1);
        b11.tag = 11;
        TagBuilder b12 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b11.build()), 1);
        b12.tag = 12;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, b12.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        // Anything but a MessageDa fails this cast with ClassCastException, and the same applies
        // to the context cast.
        MessageDa message = (MessageDa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
