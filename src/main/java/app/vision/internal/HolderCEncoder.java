package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for HolderC, used through the shared INSTANCE.
 */
public final class HolderCEncoder implements ObjectEncoder {
   public static final HolderCEncoder INSTANCE = new HolderCEncoder();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final HolderC value = (HolderC)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException; nothing is written.
      throw null;
   }

   static {
      CountedValue tag = new CountedValue(2);
      tag.count = 1;
      CountedValue nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.count = 2;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.count = 3;
      nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.count = 4;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.count = 5;
      nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.count = 6;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.count = 7;
      SchemaRegistry.register(ListBuilder2.entry(EventSchema.class, tag.build()));
   }
}
