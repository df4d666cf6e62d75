package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

import helpers.ListBuilder2;
import helpers.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for PayloadSixteen values, exposed as the INSTANCE singleton.
 */
public final class PayloadSixteenEncoder implements ObjectEncoder {
    public static final PayloadSixteenEncoder INSTANCE = new PayloadSixteenEncoder();

    static {
        CountedValue b1 = new CountedValue(1);
        b1.value = 1;
        CountedValue b2 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b1.build()), 1);
        b2.value = 2;
        CountedValue b3 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b2.build()), 1);
        b3.value = 3;
        CountedValue b4 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b3.build()), 1);
        b4.value = 4;
        CountedValue b5 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b4.build()), 1);
        b5.value = 5;
        CountedValue b6 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b5.build()), 1);
        b6.value = 6;
        CountedValue b7 = ListBuilder2.andNext(SchemaRegistry.describe(FieldTag.class, b6.build()), 1);
        b7.value = 7;
        SchemaRegistry.finish(SchemaRegistry.describe(FieldTag.class, b7.build()));
    }

    @Override
    public final void encode(Object value, Object rawContext) throws IOException {
        PayloadSixteen payload = (PayloadSixteen) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }
}
