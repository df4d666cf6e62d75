package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Stateless singleton encoder for OptionalModuleEvent. Its schema is registered once, when this
 * class is first loaded.
 */
public final class OptionalModuleEventEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, so INSTANCE already exists when the schema is registered.
     */
    public static final OptionalModuleEventEncoder INSTANCE = new OptionalModuleEventEncoder();

    static {
        // Builds the tags 1 to 4 in turn and registers the resulting schema.
        TagBuilder first = new TagBuilder(2);
        // Four tags are chained here. Each value is set before its build(), and each next builder
        // comes from nextTag on the previous schema, so the order must stay.
        first.tag = 1;
        TagBuilder second = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, first.build()), 2);
        second.tag = 2;
        TagBuilder third = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, second.build()), 2);
        third.tag = 3;
        TagBuilder fourth = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, third.build()), 2);
        fourth.tag = 4;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, fourth.build()));
    }

    /**
     * Casts fail with ClassCastException if the value or context has another type.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        OptionalModuleEvent event = (OptionalModuleEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
