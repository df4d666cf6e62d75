package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageB8, with six fields tagged 1 to 6 in declared order.
 */
public final class MessageB8Encoder implements ObjectEncoder
{
    /**
     * Shared instance. Encoding keeps no state between calls.
     */
    public static final MessageB8Encoder INSTANCE = new MessageB8Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step appends to the build of the one before, so tag n rests on tags 1 to n-1.
        // Removing a middle step shifts every later tag.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        CountedValue q4 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q3.build()), 1);
        q4.value = 4;

        CountedValue q5 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q4.build()), 1);
        q5.value = 5;

        CountedValue q6 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q5.build()), 1);
        q6.value = 6;

        // Registers only the final build, which carries all six tags.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q6.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageB8 message = (MessageB8) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
