package app.vision.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

import java.io.IOException;
import java.util.HashMap;

import schema.DescriptorBuilder;

/**
 * Writes a RecognitionEvent as five named fields with protobuf tags 1 to 5.
 */
public final class RecognitionEventEncoder implements ObjectEncoder {
    public static final RecognitionEventEncoder INSTANCE = new RecognitionEventEncoder();
    public static final FieldDescriptor errorCodeKey;
    public static final FieldDescriptor hasResultKey;
    public static final FieldDescriptor imageInfoKey;
    public static final FieldDescriptor isColdCallKey;
    public static final FieldDescriptor recognizerOptionsKey;

    static {
        // Every key gets its own tag; two keys sharing a tag would collide in the encoded message.
        schema.TagBuilder countedValue = new schema.TagBuilder(2);
        countedValue.tag = 1;
        HashMap mapOf = DescriptorBuilder.withProperty(Protobuf.class, countedValue.build());
        errorCodeKey = FieldDescriptor.builder("errorCode").withProperty((Protobuf) mapOf.get(Protobuf.class)).build();
        schema.TagBuilder countedValue2 = new schema.TagBuilder(2);
        countedValue2.tag = 2;
        HashMap mapOf2 = DescriptorBuilder.withProperty(Protobuf.class, countedValue2.build());
        hasResultKey = FieldDescriptor.builder("hasResult").withProperty((Protobuf) mapOf2.get(Protobuf.class)).build();
        schema.TagBuilder countedValue3 = new schema.TagBuilder(2);
        countedValue3.tag = 3;
        HashMap mapOf3 = DescriptorBuilder.withProperty(Protobuf.class, countedValue3.build());
        isColdCallKey = FieldDescriptor.builder("isColdCall").withProperty((Protobuf) mapOf3.get(Protobuf.class)).build();
        schema.TagBuilder countedValue4 = new schema.TagBuilder(2);
        countedValue4.tag = 4;
        HashMap mapOf4 = DescriptorBuilder.withProperty(Protobuf.class, countedValue4.build());
        imageInfoKey = FieldDescriptor.builder("imageInfo").withProperty((Protobuf) mapOf4.get(Protobuf.class)).build();
        schema.TagBuilder countedValue5 = new schema.TagBuilder(2);
        countedValue5.tag = 5;
        HashMap mapOf5 = DescriptorBuilder.withProperty(Protobuf.class, countedValue5.build());
        recognizerOptionsKey = FieldDescriptor.builder("recognizerOptions").withProperty((Protobuf) mapOf5.get(Protobuf.class)).build();
    }

    /**
     * Fields are written in tag order.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecognitionEvent recognitionEvent = (RecognitionEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        zzmv errorCode = recognitionEvent.errorCode;
        context.add(errorCodeKey, errorCode);
        // hasResult is always written as null, whatever the event holds.
        context.add(hasResultKey, null);
        context.add(isColdCallKey, recognitionEvent.isColdCall);
        // imageInfo is always null as well; only errorCode, isColdCall and recognizerOptions carry
        // event data.
        context.add(imageInfoKey, null);
        context.add(recognizerOptionsKey, recognitionEvent.recognizerOptions);
    }
}
