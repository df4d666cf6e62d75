/*
 * Shared ObjectEncoder for PayloadTen values. At class load a two-step TagBuilder chain tagged 1
 * and 2 is passed to DescriptorFinisher.finish.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class ObjectEncoderTen implements ObjectEncoder {
    public static final ObjectEncoderTen INSTANCE = new ObjectEncoderTen();

    static {
        // b1 is built, wrapped by withProperty with Protobuf.class and passed to nextTag with 1;
        // the resulting builder is tagged 2.
        TagBuilder b1 = new TagBuilder(1);
        b1.tag = 1;
        TagBuilder b2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b1.build()), 1);
        b2.tag = 2;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, b2.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        PayloadTen payload = (PayloadTen) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
