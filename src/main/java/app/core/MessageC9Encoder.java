package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageC9, with fields tagged 1 to 3.
 */
public final class MessageC9Encoder implements ObjectEncoder
{
    /**
     * Shared instance. Encoding keeps no state between calls.
     */
    public static final MessageC9Encoder INSTANCE = new MessageC9Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step builds on the previous one. Keep the order so the tags stay 1, 2, 3.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        // Registers only the final build, which covers all three tags.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageC9 message = (MessageC9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
