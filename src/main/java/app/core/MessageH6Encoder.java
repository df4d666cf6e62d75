package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import schema.ListBuilder2;
import schema.SchemaRegistry;
import values.CountedValue;

/**
 * Encoder for MessageH6. At class load it registers tags 1 to 3, one per field.
 */
public final class MessageH6Encoder implements ObjectEncoder
{
    /**
     * Shared instance. Encoding keeps no state between calls.
     */
    public static final MessageH6Encoder INSTANCE = new MessageH6Encoder();

    // one protobuf tag per field, numbered from 1
    static
    {
        // Each step builds on the previous one. Reordering the steps would change which field gets
        // which tag.
        CountedValue q = new CountedValue(1);
        q.value = 1;

        CountedValue q2 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q.build()), 1);
        q2.value = 2;

        CountedValue q3 = ListBuilder2.add(SchemaRegistry.forType(Protobuf.class, q2.build()), 1);
        q3.value = 3;

        // Registers the build from the last step, which covers tags 1, 2 and 3.
        SchemaRegistry.register(SchemaRegistry.forType(Protobuf.class, q3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        MessageH6 message = (MessageH6) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }
}
