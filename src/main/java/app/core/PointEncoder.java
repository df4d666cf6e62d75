/*
 * Serves as the ObjectEncoder for RectRecord via the shared INSTANCE. Its static block runs once,
 * after INSTANCE is created, and builds descriptors for tags 1 and 2. The second builder comes
 * from nextTag applied to the first descriptor.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import java.io.IOException;
import schema.TagBuilder;

/** Encoder for [RectRecord]. */
public final class PointEncoder implements ObjectEncoder {
  public static final PointEncoder INSTANCE = new PointEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    TagBuilder field1 = new TagBuilder(1);
    field1.tag = 1;
    TagBuilder field2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field1.build()), 1);
    field2.tag = 2;
    DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, field2.build()));
  }

  public PointEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // Any input that is not a RectRecord fails this cast with ClassCastException.
    RectRecord value = (RectRecord) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
