package app.vision.internal;

import a0.ListBuilder2;
import a0.SchemaRegistry;
import m0.CountedValue;

import java.io.IOException;

/**
 * Encoder for DetectionMessageQ, used through the shared INSTANCE.
 */
public final class NestedEncoder1C implements c6.c {
   public static final NestedEncoder1C INSTANCE = new NestedEncoder1C();

    @Override
    public final void a(final Object message, final Object context) throws IOException {
      final DetectionMessageQ value = (DetectionMessageQ)message;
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
