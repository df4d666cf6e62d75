/*
 * Serves as the ObjectEncoder for LatencyRecord via the shared INSTANCE. Its static block builds a
 * single field descriptor with tag 1, so no nextTag chaining is needed. The block runs once, after
 * INSTANCE is created.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import java.io.IOException;
import schema.TagBuilder;

/** Encoder for [LatencyRecord]. */
public final class LatencyEncoder implements ObjectEncoder {
  public static final LatencyEncoder INSTANCE = new LatencyEncoder();

  // Sets up the numbered field tag of the encoded type.
  static {
    TagBuilder field1 = new TagBuilder(1);
    field1.tag = 1;
    DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, field1.build()));
  }

  public LatencyEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // Any input that is not a LatencyRecord fails this cast.
    LatencyRecord value = (LatencyRecord) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
