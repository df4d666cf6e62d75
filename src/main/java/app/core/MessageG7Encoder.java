package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageG7, with two fields tagged 1 and 2.
 */
public final class MessageG7Encoder implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final MessageG7Encoder INSTANCE = new MessageG7Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // The second step builds on the first, so field two gets tag 2.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        // Registers the build from the second step, which covers both tags.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageG7 message = (MessageG7) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
