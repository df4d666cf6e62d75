package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import helpers.ListBuilder2;
import helpers.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder registered as a singleton through INSTANCE.
 */
public final class PayloadOneEncoder implements ObjectEncoder {
    public static final PayloadOneEncoder INSTANCE = new PayloadOneEncoder();

    static {
        CountedValue b1 = new CountedValue(1);
        b1.value = 1;
        CountedValue b2 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b1.build()), 1);
        b2.value = 2;
        CountedValue b3 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b2.build()), 1);
        b3.value = 3;
        SchemaRegistry.finish(SchemaRegistry.describe(FieldTag.class, b3.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        PayloadOne payload = (PayloadOne) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
