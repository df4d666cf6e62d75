package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for DetectionMessageF, used through the shared INSTANCE.
 */
public final class DetectionMessageFEncoder implements ObjectEncoder {
   public static final DetectionMessageFEncoder INSTANCE = new DetectionMessageFEncoder();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageF value = (DetectionMessageF)message;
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
