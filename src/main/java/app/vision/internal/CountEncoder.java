/*
 * Singleton ObjectEncoder bound to CountEvent; loading the class runs one static block that builds
 * Protobuf tag metadata for a single tag and hands the resulting map to DescriptorFinisher.finish.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import schema.DescriptorBuilder;
import schema.DescriptorFinisher;

public final class CountEncoder implements ObjectEncoder {
    public static final CountEncoder INSTANCE = new CountEncoder();

    // Field descriptor for tag 1.
    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode receives raw Objects, so anything that is not a CountEvent fails this cast with
        // ClassCastException.
        CountEvent countEvent = (CountEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
