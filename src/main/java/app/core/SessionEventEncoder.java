/*
 * Serves as the ObjectEncoder for ScanEventKey via the shared INSTANCE. Its static block runs
 * once, after INSTANCE is created, and builds three chained field descriptors.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import java.io.IOException;
import schema.TagBuilder;

/** Encoder for [ScanEventKey]. */
public final class SessionEventEncoder implements ObjectEncoder {
  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    TagBuilder field1 = new TagBuilder(1);
    // Numbering starts at 3, not 1: the first builder's tag is set to 3, and the next two get 4
    // and 5.
    field1.tag = 3;
    TagBuilder field2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field1.build()), 1);
    field2.tag = 4;
    TagBuilder field3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field2.build()), 1);
    field3.tag = 5;
    DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, field3.build()));
  }

  public SessionEventEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // Any input that is not a ScanEventKey fails this cast with ClassCastException.
    ScanEventKey value = (ScanEventKey) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
