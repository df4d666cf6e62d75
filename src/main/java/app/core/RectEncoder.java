package app.core;

import a0.ListBuilder2;
import a0.SchemaRegistry;
import java.io.IOException;
import m0.CountedValue;

/** Encoder for [PointRecord]. */
public final class RectEncoder implements c6.c {
  /**
   * Shared stateless instance to register for this type.
   */
  public static final RectEncoder INSTANCE = new RectEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    CountedValue field1 = new CountedValue(1);
    field1.tag = 1;
    CountedValue field2 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field1.build()), 1);
    field2.tag = 2;
    SchemaRegistry.finish(SchemaRegistry.entry(FieldTag.class, field2.build()));
  }

  public RectEncoder() {
  }

  @Override
  public final void a(Object obj, Object ctx) throws IOException {
    PointRecord value = (PointRecord) obj;
    c6.d_2 context = (c6.d_2) ctx;
    throw null;
  }
}
