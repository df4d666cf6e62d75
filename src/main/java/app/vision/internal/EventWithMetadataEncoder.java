package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Stateless singleton encoder for EventWithMetadata. Its schema is registered once, when this
 * class is first loaded.
 */
public final class EventWithMetadataEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, so INSTANCE already exists at registration.
     */
    public static final EventWithMetadataEncoder INSTANCE = new EventWithMetadataEncoder();

    static {
        // Builds the tags 1 to 2 in turn and registers the resulting schema.
        TagBuilder first = new TagBuilder(2);
        // Tag 1 is set before build(). The second builder comes from nextTag on that schema, so
        // the order matters.
        first.tag = 1;
        TagBuilder second = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, first.build()), 2);
        second.tag = 2;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, second.build()));
    }

    /**
     * Casts fail with ClassCastException if the value or context has another type.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventWithMetadata event = (EventWithMetadata) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
