package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

/**
 * Encoder for DetectionMessageG, used through the shared INSTANCE.
 */
public final class NestedEncoder5B implements ObjectEncoder {
   public static final NestedEncoder5B INSTANCE = new NestedEncoder5B();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageG value = (DetectionMessageG)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException; nothing is emitted.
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
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, tag.build()));
   }
}
