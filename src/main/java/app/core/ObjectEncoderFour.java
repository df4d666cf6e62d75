/*
 * Shared ObjectEncoder taking PlaceholderValueEight values. At class load it chains three
 * TagBuilder steps tagged 1 to 3 and passes the last result to DescriptorFinisher.finish.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

public final class ObjectEncoderFour implements ObjectEncoder {
    public static final ObjectEncoderFour INSTANCE = new ObjectEncoderFour();

    static {
        // Each step builds the builder, wraps it with withProperty(Protobuf.class, ...) and asks
        // nextTag(..., 1) for the next builder, numbered one higher.
        TagBuilder b1 = new TagBuilder(1);
        b1.tag = 1;
        TagBuilder b2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b1.build()), 1);
        b2.tag = 2;
        TagBuilder b3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, b2.build()), 1);
        b3.tag = 3;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, b3.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        PlaceholderValueEight customAttrs = (PlaceholderValueEight) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
