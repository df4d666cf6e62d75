/*
 * Singleton ObjectEncoder for LatencyEvent whose class initializer builds Protobuf tag metadata
 * for five consecutive tags, 1 through 5, and passes the final map to DescriptorFinisher.finish.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

public final class LatencyEncoder implements ObjectEncoder {
    public static final LatencyEncoder INSTANCE = new LatencyEncoder();

    // Field descriptors for tags 1 to 5.
    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        // Tag numbers are assigned by hand after each nextTag call; the map from building tag N is
        // what produces the builder for tag N+1, so for tag 3 the chain runs builder, builder2,
        // then builder3.
        schema.TagBuilder builder2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
        builder2.tag = 2;
        schema.TagBuilder builder3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder2.build()), 2);
        builder3.tag = 3;
        schema.TagBuilder builder4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder3.build()), 2);
        builder4.tag = 4;
        schema.TagBuilder builder5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder4.build()), 2);
        builder5.tag = 5;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder5.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the accepted types: a wrong argument type fails with ClassCastException.
        LatencyEvent latencyEvent = (LatencyEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
