/*
 * An ObjectEncoder singleton that casts each message to HolderC. Its static initializer runs once,
 * when the class is first initialised, for example on the first read of INSTANCE, and builds a
 * seven-field descriptor with tags 1 to 7 in order.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder7B implements ObjectEncoder {
   public static final NestedEncoder7B INSTANCE = new NestedEncoder7B();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final HolderC value = (HolderC)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      TagBuilder builder = new TagBuilder(2);
      builder.tag = 1;
      // The two variables alternate roles: one is tagged, built and wrapped as a Protobuf
      // property, while nextTag with argument 2 fills the other for the next tag.
      TagBuilder nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 2;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 3;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 4;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 5;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 6;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 7;
      // Tag 7, held in the first variable because the count is odd, is the last field and goes to
      // DescriptorFinisher.finish instead of nextTag.
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder.build()));
   }
}
