package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageD8, with two fields tagged 1 and 2.
 */
public final class MessageD8Encoder implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final MessageD8Encoder INSTANCE = new MessageD8Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // The second step appends to the first build, so field two gets tag 2.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        // Registers the build from the second step, which holds both tags.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageD8 message = (MessageD8) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
