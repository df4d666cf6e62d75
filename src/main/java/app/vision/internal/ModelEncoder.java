/*
 * Singleton ObjectEncoder for ModelEvent whose static block chains three TagBuilders, numbered 1
 * to 3, and ends by handing the last map to DescriptorFinisher.finish.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

public final class ModelEncoder implements ObjectEncoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    // Field descriptors for tags 1 to 3.
    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        // The map from building tag 1 seeds nextTag for tag 2, and tag 2's map seeds tag 3, so
        // reordering these lines would break the chain.
        schema.TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
        builder2.tag = 2;
        schema.TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 2);
        builder3.tag = 3;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelEvent modelEvent = (ModelEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
