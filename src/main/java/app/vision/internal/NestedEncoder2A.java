/*
 * An ObjectEncoder singleton that casts each message to DetectionMessageB. Its static initializer
 * runs once, on class initialisation, and builds a two-field descriptor with tags 1 and 2.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder2A implements ObjectEncoder {
   public static final NestedEncoder2A INSTANCE = new NestedEncoder2A();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageB value = (DetectionMessageB)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      TagBuilder builder = new TagBuilder(2);
      builder.tag = 1;
      // Tag 1 is built and attached as a Protobuf property, and nextTag then returns the builder
      // that takes tag 2.
      TagBuilder nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 2;
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()));
   }
}
