package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for DetectionMessageA; the single shared INSTANCE is all callers need, since the class
 * holds no state of its own.
 */
public final class DetectionMessageAEncoder implements ObjectEncoder {
   public static final DetectionMessageAEncoder INSTANCE = new DetectionMessageAEncoder();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageA value = (DetectionMessageA)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Writing a message always throws a NullPointerException here, so nothing is emitted for
      // DetectionMessageA.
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
      SchemaRegistry.register(ListBuilder2.entry(EventSchema.class, tag.build()));
   }
}
