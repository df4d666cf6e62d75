/*
 * An ObjectEncoder singleton that casts each message to HolderC2, with a static initializer that
 * builds a twelve-field descriptor. The initializer runs once, when the class is first
 * initialised, for example on the first read of INSTANCE. It chains twelve TagBuilder steps with
 * tags 1 through 12 in order. Each step is attached through DescriptorBuilder.withProperty with
 * Protobuf.class, and the last goes to DescriptorFinisher.finish.
 */
package app.vision.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.DescriptorBuilder;
import schema.DescriptorFinisher;
import schema.TagBuilder;

import java.io.IOException;

public final class NestedEncoder12A implements ObjectEncoder {
   public static final NestedEncoder12A INSTANCE = new NestedEncoder12A();

    @Override
    public final void encode(final Object message, final Object context) throws IOException {
      final HolderC2 value = (HolderC2)message;
      final ObjectEncoderContext dispatcher = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // The chain starts at tag 1, and every later step gets its builder from nextTag with the
      // same argument 2.
      TagBuilder builder = new TagBuilder(2);
      builder.tag = 1;
      TagBuilder nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 2;
      // The two variables swap roles at every step: one is built and attached while the other
      // receives the builder for the next tag.
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 3;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 4;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 5;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 6;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 7;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 8;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 9;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 10;
      builder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()), 2);
      builder.tag = 11;
      nextBuilder = DescriptorBuilder.nextTag(DescriptorBuilder.withProperty(Protobuf.class, builder.build()), 2);
      nextBuilder.tag = 12;
      // Tag 12 is the last field; a thirteenth field would need one more nextTag step before this
      // call.
      DescriptorFinisher.finish(DescriptorBuilder.withProperty(Protobuf.class, nextBuilder.build()));
   }
}
