package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageJ6, with fields tagged 1 to 3.
 */
public final class MessageJ6Encoder implements ObjectEncoder
{
    /**
     * Shared instance. Encoding keeps no state between calls.
     */
    public static final MessageJ6Encoder INSTANCE = new MessageJ6Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Chained steps: each builds on the one before, so the order fixes the tag numbers.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        // Registers only the final build, which holds all three tags.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageJ6 message = (MessageJ6) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
