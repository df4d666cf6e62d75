package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageB0, with fields tagged 1 to 3.
 */
public final class MessageB0Encoder implements ObjectEncoder
{
    /**
     * Shared instance, created once per class load.
     */
    public static final MessageB0Encoder INSTANCE = new MessageB0Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step appends to the previous build. Reordering the steps changes which field gets
        // which tag.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        // Registers the last build, which covers tags 1 to 3.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageB0 message = (MessageB0) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
