package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for DetectionMessageD, used through the shared INSTANCE.
 */
public final class DetectionMessageDEncoder implements ObjectEncoder {
   public static final DetectionMessageDEncoder INSTANCE = new DetectionMessageDEncoder();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageD value = (DetectionMessageD)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException, so no field is written.
      throw null;
   }

   static {
      CountedValue tag = new CountedValue(2);
      tag.count = 1;
      CountedValue nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.count = 2;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.count = 3;
      SchemaRegistry.register(ListBuilder2.entry(EventSchema.class, tag.build()));
   }
}
