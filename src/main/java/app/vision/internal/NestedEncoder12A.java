package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import schema.TagBuilder;

import java.io.IOException;

/**
 * Encoder for HolderC2, used through the shared INSTANCE.
 */
public final class NestedEncoder12A implements ObjectEncoder {
   public static final NestedEncoder12A INSTANCE = new NestedEncoder12A();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final HolderC2 value = (HolderC2)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException, so no field of HolderC2 is written.
      throw null;
   }

   static {
      TagBuilder tag = new TagBuilder(2);
      tag.tag = 1;
      TagBuilder nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.tag = 2;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.tag = 3;
      nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.tag = 4;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.tag = 5;
      nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.tag = 6;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.tag = 7;
      nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.tag = 8;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.tag = 9;
      nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.tag = 10;
      tag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, nextTag.build()), 2);
      tag.tag = 11;
      nextTag = ListBuilder2.next(ListBuilder2.entry(EventSchema.class, tag.build()), 2);
      nextTag.tag = 12;
      SchemaRegistry.register(ListBuilder2.entry(EventSchema.class, nextTag.build()));
   }
}
