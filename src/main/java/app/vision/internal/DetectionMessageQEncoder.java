package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for DetectionMessageQ, used through the shared INSTANCE.
 */
public final class DetectionMessageQEncoder implements ObjectEncoder {
   public static final DetectionMessageQEncoder INSTANCE = new DetectionMessageQEncoder();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageQ value = (DetectionMessageQ)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException.
      throw null;
   }

   static {
      CountedValue tag = new CountedValue(2);
      tag.count = 1;
      SchemaRegistry.register(ListBuilder2.entry(EventSchema.class, tag.build()));
   }
}
