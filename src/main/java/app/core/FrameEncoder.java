package app.core;

import a0.ListBuilder2;
import a0.SchemaRegistry;
import java.io.IOException;
import m0.CountedValue;

/** Encoder for [ContourRecord]. */
public final class FrameEncoder implements c6.c {
  /**
   * Shared stateless instance to register for this type.
   */
  public static final FrameEncoder INSTANCE = new FrameEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    CountedValue field1 = new CountedValue(1);
    field1.tag = 1;
    CountedValue field2 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field1.build()), 1);
    field2.tag = 2;
    CountedValue field3 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field2.build()), 1);
    field3.tag = 3;
    CountedValue field4 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field3.build()), 1);
    field4.tag = 4;
    SchemaRegistry.finish(SchemaRegistry.entry(FieldTag.class, field4.build()));
  }

  public FrameEncoder() {
  }

  @Override
  public final void a(Object obj, Object ctx) throws IOException {
    ContourRecord value = (ContourRecord) obj;
    c6.d_2 context = (c6.d_2) ctx;
    throw null;
  }
}
