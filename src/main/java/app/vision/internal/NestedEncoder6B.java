package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

/**
 * Encoder for UnusedMarkerC, used through the shared INSTANCE.
 */
public final class NestedEncoder6B implements ObjectEncoder {
   public static final NestedEncoder6B INSTANCE = new NestedEncoder6B();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final UnusedMarkerC value = (UnusedMarkerC)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      // Always throws a NullPointerException; no output is produced.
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
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, nextTag.build()));
   }
}
