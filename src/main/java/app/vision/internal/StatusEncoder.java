/*
 * Singleton ObjectEncoder for StatusEvent; loading the class builds Protobuf tag metadata for two
 * tags, 1 and 2, and finishes the second map.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

public final class StatusEncoder implements ObjectEncoder {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    // Field descriptors for tags 1 and 2.
    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        // builder2 is obtained from the map holding tag 1's built value, so tag 1 has to be built
        // first.
        schema.TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
        builder2.tag = 2;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StatusEvent statusEvent = (StatusEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
