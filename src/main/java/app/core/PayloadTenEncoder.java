package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import helpers.ListBuilder2;
import helpers.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for PayloadTen values, exposed through INSTANCE.
 */
public final class PayloadTenEncoder implements ObjectEncoder {
    public static final PayloadTenEncoder INSTANCE = new PayloadTenEncoder();

    static {
        CountedValue b1 = new CountedValue(1);
        b1.value = 1;
        CountedValue b2 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b1.build()), 1);
        b2.value = 2;
        SchemaRegistry.finish(SchemaRegistry.describe(FieldTag.class, b2.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        PayloadTen payload = (PayloadTen) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
