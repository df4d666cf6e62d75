package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageB9, with five fields tagged 1 to 5.
 */
public final class MessageB9Encoder implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final MessageB9Encoder INSTANCE = new MessageB9Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Chained steps: each builds on the previous result, so the order fixes the tag numbers.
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

        // Registers the last build, which holds tags 1 to 5.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageB9 message = (MessageB9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
