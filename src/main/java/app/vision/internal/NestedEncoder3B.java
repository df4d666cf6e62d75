package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

/**
 * Encoder for DetectionMessageH, used through the shared INSTANCE.
 */
public final class NestedEncoder3B implements ObjectEncoder {
   public static final NestedEncoder3B INSTANCE = new NestedEncoder3B();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageH value = (DetectionMessageH)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException.
      throw null;
   }

   static {
      TagBuilder tag = new TagBuilder(2);
      tag.tag = 1;
      TagBuilder nextTag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, tag.build()), 2);
      nextTag.tag = 2;
      tag = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()), 2);
      tag.tag = 3;
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, tag.build()));
   }
}
