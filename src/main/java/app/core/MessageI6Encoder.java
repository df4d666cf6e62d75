package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageI6, with fields tagged 1 to 3.
 */
public final class MessageI6Encoder implements ObjectEncoder
{
    /**
     * Shared instance. Encoding keeps no state between calls.
     */
    public static final MessageI6Encoder INSTANCE = new MessageI6Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Chained steps: each builds on the previous result, so the order decides the tags.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        // Registers the final build, which covers tags 1 to 3.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageI6 message = (MessageI6) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
