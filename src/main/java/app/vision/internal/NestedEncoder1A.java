/*
 * An ObjectEncoder singleton that casts each message to DetectionMessageF, with a static
 * initializer that builds a one-field descriptor once, when the class is first initialised.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder1A implements ObjectEncoder {
   public static final NestedEncoder1A INSTANCE = new NestedEncoder1A();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageF value = (DetectionMessageF)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // The only field gets tag 1, is attached as a Protobuf property and goes straight to
      // DescriptorFinisher.finish with no nextTag step.
      TagBuilder tag = new TagBuilder(2);
      tag.tag = 1;
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, tag.build()));
   }
}
