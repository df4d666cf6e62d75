package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageE7, with four fields tagged 1 to 4.
 */
public final class MessageE7Encoder implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final MessageE7Encoder INSTANCE = new MessageE7Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step appends to the previous build. Reordering the steps changes the field-to-tag
        // mapping.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        CountedValue q4 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q3.build()), 1);
        q4.value = 4;

        // Registers the last build, which carries all four tags.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageE7 message = (MessageE7) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
