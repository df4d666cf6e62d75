package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import helpers.ListBuilder2;
import helpers.SchemaRegistry;
import schema.TagBuilder;

/**
 * Encoder for PayloadThirteen values, exposed through INSTANCE.
 */
public final class ObjectEncoderThirteen implements ObjectEncoder {
    public static final ObjectEncoderThirteen INSTANCE = new ObjectEncoderThirteen();

    static {
        TagBuilder b1 = new TagBuilder(1);
        b1.tag = 1;
        TagBuilder b2 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b1.build()), 1);
        b2.tag = 2;
        TagBuilder b3 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b2.build()), 1);
        b3.tag = 3;
        TagBuilder b4 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b3.build()), 1);
        b4.tag = 4;
        SchemaRegistry.finish(SchemaRegistry.describe(FieldTag.class, b4.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        PayloadThirteen payload = (PayloadThirteen) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
