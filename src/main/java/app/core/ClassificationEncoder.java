/*
 * Serves as the ObjectEncoder for EventTypeV through the shared INSTANCE. Class initialization
 * creates INSTANCE before running the static block, which builds three field descriptors with tags
 * 1, 2 and 3.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import java.io.IOException;
import schema.TagBuilder;

/** Encoder for [EventTypeV]. */
public final class ClassificationEncoder implements ObjectEncoder {
  public static final ClassificationEncoder INSTANCE = new ClassificationEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    TagBuilder field1 = new TagBuilder(1);
    field1.tag = 1;
    // Each builder after the first comes from nextTag applied to the previous descriptor once it
    // is built and given the Protobuf property. Its tag is set only after that call returns.
    TagBuilder field2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field1.build()), 1);
    field2.tag = 2;
    TagBuilder field3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field2.build()), 1);
    field3.tag = 3;
    DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, field3.build()));
  }

  public ClassificationEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // Any input that is not an EventTypeV fails this cast with ClassCastException.
    EventTypeV value = (EventTypeV) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
