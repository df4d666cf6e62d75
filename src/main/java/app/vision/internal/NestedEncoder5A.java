/*
 * An ObjectEncoder singleton that casts each message to DetectionMessageA. Its static initializer
 * runs once, on class initialisation, and builds a five-field descriptor with tags 1 to 5 in
 * order.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder5A implements ObjectEncoder {
   public static final NestedEncoder5A INSTANCE = new NestedEncoder5A();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final DetectionMessageA value = (DetectionMessageA)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      TagBuilder builder = new TagBuilder(2);
      builder.tag = 1;
      // At each step the current builder is built, wrapped as a Protobuf property and handed to
      // nextTag, whose result receives the next tag.
      TagBuilder nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 2;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 3;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 4;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 5;
      // Tag 5 closes the chain; a sixth field would need one more nextTag step before this finish
      // call.
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, builder.build()));
   }
}
