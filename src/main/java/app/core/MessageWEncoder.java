package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageW, with four fields tagged 1 to 4 in declared order.
 */
public final class MessageWEncoder implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final MessageWEncoder INSTANCE = new MessageWEncoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step appends to the previous build. Dropping one renumbers all later tags.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        CountedValue q4 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q3.build()), 1);
        q4.value = 4;

        // Registers only the last build, which holds tags 1 to 4.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageW message = (MessageW) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
