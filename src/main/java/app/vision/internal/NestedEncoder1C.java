/*
 * An ObjectEncoder singleton that casts each message to DetectionMessageQ, with a static
 * initializer that builds a one-field descriptor once, when the class is first initialised.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder1C implements ObjectEncoder {
   public static final NestedEncoder1C INSTANCE = new NestedEncoder1C();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageQ value = (DetectionMessageQ)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // With one field there is no chaining: tag 1 is set, built, wrapped with Protobuf.class and
      // passed directly to DescriptorFinisher.finish.
      TagBuilder tag = new TagBuilder(2);
      tag.tag = 1;
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, tag.build()));
   }
}
