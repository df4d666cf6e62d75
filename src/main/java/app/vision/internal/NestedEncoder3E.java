/*
 * An ObjectEncoder singleton that casts each message to DetectionMessageM. Its static initializer
 * runs once, on class initialisation, and builds a three-field descriptor with tags 1, 2 and 3 in
 * order.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder3E implements ObjectEncoder {
   public static final NestedEncoder3E INSTANCE = new NestedEncoder3E();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageM value = (DetectionMessageM)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      TagBuilder builder = new TagBuilder(2);
      builder.tag = 1;
      // Tags 1 and 2 go through nextTag to obtain the next builder, while tag 3, the last, is
      // passed to DescriptorFinisher.finish instead.
      TagBuilder nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 2;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 3;
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder.build()));
   }
}
