/*
 * An ObjectEncoder singleton that casts each message to DetectionMessageL, with a static
 * initializer that builds a one-field descriptor once, when the class is first initialised.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder1B implements ObjectEncoder {
   public static final NestedEncoder1B INSTANCE = new NestedEncoder1B();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageL value = (DetectionMessageL)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // Tag 1 is the only field, so the built builder is wrapped as a Protobuf property and
      // finished at once, with no nextTag call.
      TagBuilder tag = new TagBuilder(2);
      tag.tag = 1;
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, tag.build()));
   }
}
