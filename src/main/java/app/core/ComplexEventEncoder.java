/*
 * Serves as the ObjectEncoder for ScanResult via the shared INSTANCE. Its static block runs once,
 * after INSTANCE is assigned, and chains five field descriptors. Each builder is derived by
 * nextTag from the previous built descriptor.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import java.io.IOException;
import schema.TagBuilder;

/** Encoder for [ScanResult]. */
public final class ComplexEventEncoder implements ObjectEncoder {
  public static final ComplexEventEncoder INSTANCE = new ComplexEventEncoder();

  // Sets up the numbered field tags of the encoded type.
  static {
    TagBuilder field1 = new TagBuilder(1);
    field1.tag = 1;
    TagBuilder field2 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field1.build()), 1);
    field2.tag = 2;
    TagBuilder field3 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field2.build()), 1);
    // Tag 3 is skipped because the third builder gets 4, so the declared tags are 1, 2, 4, 5 and
    // 6. From here on, each variable's number is one below its tag.
    field3.tag = 4;
    TagBuilder field4 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field3.build()), 1);
    field4.tag = 5;
    TagBuilder field5 = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, field4.build()), 1);
    field5.tag = 6;
    DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, field5.build()));
  }

  public ComplexEventEncoder() {
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // Any input that is not a ScanResult fails this cast with ClassCastException.
    ScanResult value = (ScanResult) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
