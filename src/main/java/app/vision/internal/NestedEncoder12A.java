package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

/**
 * Encoder for HolderC2, used through the shared INSTANCE.
 */
public final class NestedEncoder12A implements ObjectEncoder {
   public static final NestedEncoder12A INSTANCE = new NestedEncoder12A();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final HolderC2 value = (HolderC2)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException, so no field of HolderC2 is written.
      throw null;
   }

   static {
      TagBuilder tag = new TagBuilder(2);
      tag.tag = 1;
      TagBuilder nextTag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, tag.build()), 2);
      nextTag.tag = 2;
      tag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()), 2);
      tag.tag = 3;
      nextTag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, tag.build()), 2);
      nextTag.tag = 4;
      tag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()), 2);
      tag.tag = 5;
      nextTag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, tag.build()), 2);
      nextTag.tag = 6;
      tag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()), 2);
      tag.tag = 7;
      nextTag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, tag.build()), 2);
      nextTag.tag = 8;
      tag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()), 2);
      tag.tag = 9;
      nextTag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, tag.build()), 2);
      nextTag.tag = 10;
      tag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()), 2);
      tag.tag = 11;
      nextTag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, tag.build()), 2);
      nextTag.tag = 12;
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()));
   }
}
