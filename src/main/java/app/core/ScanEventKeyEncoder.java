package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import java.io.IOException;
import m0.CountedValue;

/** Encoder for [ScanEventKey]. */
public final class ScanEventKeyEncoder implements ObjectEncoder {
  /**
   * Shared stateless instance to register for this type.
   */
  public static final ScanEventKeyEncoder INSTANCE = new ScanEventKeyEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    // Each registration feeds the next tag, so reordering these lines changes the field order.
    CountedValue field1 = new CountedValue(1);
    field1.tag = 3;
    CountedValue field2 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field1.build()), 1);
    field2.tag = 4;
    CountedValue field3 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field2.build()), 1);
    field3.tag = 5;
    SchemaRegistry.finish(SchemaRegistry.entry(FieldTag.class, field3.build()));
  }

  public ScanEventKeyEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    ScanEventKey value = (ScanEventKey) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
