/*
 * Encodes a RecognitionEvent as five named fields. The class initializer builds one
 * FieldDescriptor per field, each carrying a Protobuf property with a tag from 1 to 5, and keeps
 * them in static finals. encode then adds values to the ObjectEncoderContext under those
 * descriptors. The descriptors are set once at class load, before any encode call can use them.
 */
package app.vision.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

import schema.DescriptorBuilder;

public final class RecognitionEventEncoder implements ObjectEncoder {
    public static final RecognitionEventEncoder INSTANCE = new RecognitionEventEncoder();
    public static final FieldDescriptor errorCodeKey;
    public static final FieldDescriptor hasResultKey;
    public static final FieldDescriptor imageInfoKey;
    public static final FieldDescriptor isColdCallKey;
    public static final FieldDescriptor recognizerOptionsKey;

    static {
        schema.TagBuilder builder = new schema.TagBuilder(2);
        builder.tag = 1;
        // Unlike the other encoders here, every tag gets a fresh TagBuilder; withProperty returns
        // a map holding the built value under Protobuf.class, and get pulls that value back out to
        // attach to the descriptor.
        HashMap properties = DescriptorBuilder.withProperty(Protobuf.class, builder.build());
        errorCodeKey = FieldDescriptor.builder("errorCode").withProperty((Protobuf) properties.get(Protobuf.class)).build();
        schema.TagBuilder builder2 = new schema.TagBuilder(2);
        builder2.tag = 2;
        HashMap properties2 = DescriptorBuilder.withProperty(Protobuf.class, builder2.build());
        hasResultKey = FieldDescriptor.builder("hasResult").withProperty((Protobuf) properties2.get(Protobuf.class)).build();
        schema.TagBuilder builder3 = new schema.TagBuilder(2);
        builder3.tag = 3;
        HashMap properties3 = DescriptorBuilder.withProperty(Protobuf.class, builder3.build());
        isColdCallKey = FieldDescriptor.builder("isColdCall").withProperty((Protobuf) properties3.get(Protobuf.class)).build();
        schema.TagBuilder builder4 = new schema.TagBuilder(2);
        builder4.tag = 4;
        HashMap properties4 = DescriptorBuilder.withProperty(Protobuf.class, builder4.build());
        imageInfoKey = FieldDescriptor.builder("imageInfo").withProperty((Protobuf) properties4.get(Protobuf.class)).build();
        schema.TagBuilder builder5 = new schema.TagBuilder(2);
        builder5.tag = 5;
        HashMap properties5 = DescriptorBuilder.withProperty(Protobuf.class, builder5.build());
        recognizerOptionsKey = FieldDescriptor.builder("recognizerOptions").withProperty((Protobuf) properties5.get(Protobuf.class)).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecognitionEvent recognitionEvent = (RecognitionEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Fields are added in tag order 1 to 5, not in the order the keys are declared; hasResult
        // and imageInfo are passed null rather than values taken from the event.
        context.add(errorCodeKey, recognitionEvent.errorCode);
        context.add(hasResultKey, null);
        context.add(isColdCallKey, recognitionEvent.isColdCall);
        context.add(imageInfoKey, null);
        context.add(recognizerOptionsKey, recognitionEvent.recognizerOptions);
    }
}
