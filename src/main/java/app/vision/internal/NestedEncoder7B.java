package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

/**
 * Encoder for HolderC, used through the shared INSTANCE.
 */
public final class NestedEncoder7B implements ObjectEncoder {
   public static final NestedEncoder7B INSTANCE = new NestedEncoder7B();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final HolderC value = (HolderC)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException; nothing is written.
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
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, tag.build()));
   }
}
