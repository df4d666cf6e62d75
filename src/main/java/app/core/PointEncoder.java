package app.core;

import a0.ListBuilder2;
import a0.SchemaRegistry;
import java.io.IOException;
import m0.CountedValue;

/** Encoder for [RectRecord]. */
public final class PointEncoder implements c6.c {
  /**
   * Shared stateless instance to register for this type.
   */
  public static final PointEncoder INSTANCE = new PointEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    CountedValue field1 = new CountedValue(1);
    field1.tag = 1;
    CountedValue field2 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field1.build()), 1);
    field2.tag = 2;
    SchemaRegistry.finish(SchemaRegistry.entry(FieldTag.class, field2.build()));
  }

  public PointEncoder() {
  }

  @Override
  public final void a(Object obj, Object ctx) throws IOException {
    RectRecord value = (RectRecord) obj;
    c6.d_2 context = (c6.d_2) ctx;
    throw null;
  }
}
