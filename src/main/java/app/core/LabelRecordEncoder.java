package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import a0.ListBuilder2;
import a0.SchemaRegistry;
import java.io.IOException;
import m0.CountedValue;

/** Encoder for [LabelRecord]. */
public final class LabelRecordEncoder implements ObjectEncoder {
  /**
   * Shared stateless instance to register for this type.
   */
  public static final LabelRecordEncoder INSTANCE = new LabelRecordEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    CountedValue field1 = new CountedValue(1);
    field1.tag = 1;
    CountedValue field2 = ListBuilder2.next(SchemaRegistry.entry(FieldTag.class, field1.build()), 1);
    field2.tag = 2;
    SchemaRegistry.finish(SchemaRegistry.entry(FieldTag.class, field2.build()));
  }

  public LabelRecordEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    LabelRecord value = (LabelRecord) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
