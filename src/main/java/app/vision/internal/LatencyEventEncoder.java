package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

/**
 * Stateless singleton encoder for LatencyEvent. Its schema is registered once, when this class is
 * first loaded.
 */
public final class LatencyEventEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, so INSTANCE already exists at registration.
     */
    public static final LatencyEventEncoder INSTANCE = new LatencyEventEncoder();

    static {
        // Builds the tag 1 and registers the resulting schema.
        TagBuilder first = new TagBuilder(2);
        // Only tag 1 is used. It is set before build() and registered directly, with no nextTag
        // step.
        first.tag = 1;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, first.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LatencyEvent event = (LatencyEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
