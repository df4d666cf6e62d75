/*
 * Shared ObjectEncoder taking PayloadTwo values. Its static initializer chains five TagBuilder
 * steps tagged 1 through 5 and passes the final withProperty result to DescriptorFinisher.finish
 * once, at class load.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class ObjectEncoderTwo implements ObjectEncoder {
    public static final ObjectEncoderTwo INSTANCE = new ObjectEncoderTwo();

    static {
        // Each builder is built, wrapped with withProperty(Protobuf.class, ...), and fed to
        // nextTag(..., 1) for the next, which is tagged one higher.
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
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, b5.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        // A value of any other type makes this cast throw ClassCastException.
        PayloadTwo payload = (PayloadTwo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
