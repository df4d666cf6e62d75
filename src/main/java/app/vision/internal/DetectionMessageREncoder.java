package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for DetectionMessageR, used through the shared INSTANCE.
 */
public final class DetectionMessageREncoder implements ObjectEncoder {
   public static final DetectionMessageREncoder INSTANCE = new DetectionMessageREncoder();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageR value = (DetectionMessageR)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException.
      throw null;
   }

   static {
      CountedValue tag = new CountedValue(2);
      tag.count = 1;
      CountedValue nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.count = 2;
      SchemaRegistry.register(ListBuilder2.entry(EventSchema.class, nextTag.build()));
   }
}
