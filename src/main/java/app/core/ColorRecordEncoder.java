package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import java.io.IOException;
import m0.CountedValue;

/** Encoder for [ColorRecord]. */
public final class ColorRecordEncoder implements ObjectEncoder {
  /**
   * Shared stateless instance to register for this type.
   */
  public static final ColorRecordEncoder INSTANCE = new ColorRecordEncoder();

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
    CountedValue field5 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field4.build()), 1);
    field5.tag = 5;
    SchemaRegistry.finish(SchemaRegistry.entry(FieldTag.class, field5.build()));
  }

  public ColorRecordEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    ColorRecord value = (ColorRecord) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
