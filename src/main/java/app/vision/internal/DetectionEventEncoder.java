package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Stateless singleton encoder for DetectionEvent. Its schema is registered once, when this class
 * is first loaded.
 */
public final class DetectionEventEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, so INSTANCE already exists when the schema is registered.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Builds the tags 1 to 3 in turn and registers the resulting schema.
        TagBuilder first = new TagBuilder(2);
        // Each tag number is set before its build() call. Each next builder comes from nextTag on
        // the schema just built, so the steps must keep this order.
        first.tag = 1;
        TagBuilder second = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, first.build()), 2);
        second.tag = 2;
        TagBuilder third = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, second.build()), 2);
        third.tag = 3;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, third.build()));
    }

    /**
     * Casts fail with ClassCastException if the value or context has another type.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        DetectionEvent event = (DetectionEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
