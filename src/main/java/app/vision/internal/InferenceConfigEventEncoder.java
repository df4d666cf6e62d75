package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.SchemaBuilder;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Stateless singleton encoder for InferenceConfigEvent. Its schema is registered once, when this
 * class is first loaded.
 */
public final class InferenceConfigEventEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, so INSTANCE already exists when the schema is registered.
     */
    public static final InferenceConfigEventEncoder INSTANCE = new InferenceConfigEventEncoder();

    static {
        // Builds the tags 1 to 5 in turn and registers the resulting schema.
        CountedValue first = new CountedValue(2);
        // Five tags are chained here. Each value is set before its build(), and each next builder
        // comes from withTag on the previous schema. Reordering or skipping a step changes which
        // numbers reach the registered schema.
        first.value = 1;
        CountedValue second = SchemaBuilder.withTag(SchemaBuilder.forType(MessageSchema.class, first.build()), 2);
        second.value = 2;
        CountedValue third = SchemaBuilder.withTag(SchemaBuilder.forType(MessageSchema.class, second.build()), 2);
        third.value = 3;
        CountedValue fourth = SchemaBuilder.withTag(SchemaBuilder.forType(MessageSchema.class, third.build()), 2);
        fourth.value = 4;
        CountedValue fifth = SchemaBuilder.withTag(SchemaBuilder.forType(MessageSchema.class, fourth.build()), 2);
        fifth.value = 5;
        SchemaRegistry.register(SchemaBuilder.forType(MessageSchema.class, fifth.build()));
    }

    /**
     * Casts fail with ClassCastException if the value or context has another type.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceConfigEvent event = (InferenceConfigEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
