package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Stateless singleton encoder for ImageFileEvent. Its schema is registered once, when this class
 * is first loaded.
 */
public final class ImageFileEventEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, so INSTANCE already exists when the schema is registered.
     */
    public static final ImageFileEventEncoder INSTANCE = new ImageFileEventEncoder();

    static {
        // Builds the tags 1 to 6 in turn and registers the resulting schema.
        TagBuilder first = new TagBuilder(2);
        // Six tags are chained here. Each value is set before its build(), and each next builder
        // comes from nextTag on the previous schema. Reordering or skipping a step changes which
        // numbers reach the registered schema.
        first.tag = 1;
        TagBuilder second = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, first.build()), 2);
        second.tag = 2;
        TagBuilder third = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, second.build()), 2);
        third.tag = 3;
        TagBuilder fourth = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, third.build()), 2);
        fourth.tag = 4;
        TagBuilder fifth = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, fourth.build()), 2);
        fifth.tag = 5;
        TagBuilder sixth = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, fifth.build()), 2);
        sixth.tag = 6;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, sixth.build()));
    }

    /**
     * Casts fail with ClassCastException if the value or context has another type.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ImageFileEvent event = (ImageFileEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
