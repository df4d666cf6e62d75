package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder that registers a Protobuf tag list at class load. Fields are tagged 1 to 3, one per
 * field, in declared order.
 */
public final class MessageXEncoder implements ObjectEncoder
{
    /**
     * Shared instance. The class holds no per-call state, so one instance serves every call.
     */
    public static final MessageXEncoder INSTANCE = new MessageXEncoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Starts the chain with tag 1. Each later step adds to the previous build, so the order of
        // these steps sets the tag order.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        // Registers only the last build, which already holds tags 1 to 3.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageX message = (MessageX) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
