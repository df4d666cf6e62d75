package app.vision.internal;

import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for DetectionMessageL, used through the shared INSTANCE.
 */
public final class NestedEncoder1B implements c6.c {
   public static final NestedEncoder1B INSTANCE = new NestedEncoder1B();

    @Override
    public final void a(final Object message, final Object context) throws IOException {
      final DetectionMessageL value = (DetectionMessageL)message;
      final c6.d_2 dispatcher = (c6.d_2)context;
      // Always throws a NullPointerException.
      throw null;
   }

   static {
      CountedValue tag = new CountedValue(2);
      tag.count = 1;
      SchemaRegistry.register(ListBuilder2.entry(EventSchema.class, tag.build()));
   }
}
