package app.vision.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

import util.ListBuilder2;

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
        tags.CountedValue countedValue = new tags.CountedValue(2);
        countedValue.value = 1;
        HashMap mapOf = ListBuilder2.mapOf(MessageSchema.class, countedValue.build());
        errorCodeKey = FieldDescriptor.builder("errorCode").withProperty((MessageSchema) mapOf.get(MessageSchema.class)).build();
        tags.CountedValue countedValue2 = new tags.CountedValue(2);
        countedValue2.value = 2;
        HashMap mapOf2 = ListBuilder2.mapOf(MessageSchema.class, countedValue2.build());
        hasResultKey = FieldDescriptor.builder("hasResult").withProperty((MessageSchema) mapOf2.get(MessageSchema.class)).build();
        tags.CountedValue countedValue3 = new tags.CountedValue(2);
        countedValue3.value = 3;
        HashMap mapOf3 = ListBuilder2.mapOf(MessageSchema.class, countedValue3.build());
        isColdCallKey = FieldDescriptor.builder("isColdCall").withProperty((MessageSchema) mapOf3.get(MessageSchema.class)).build();
        tags.CountedValue countedValue4 = new tags.CountedValue(2);
        countedValue4.value = 4;
        HashMap mapOf4 = ListBuilder2.mapOf(MessageSchema.class, countedValue4.build());
        imageInfoKey = FieldDescriptor.builder("imageInfo").withProperty((MessageSchema) mapOf4.get(MessageSchema.class)).build();
        tags.CountedValue countedValue5 = new tags.CountedValue(2);
        countedValue5.value = 5;
        HashMap mapOf5 = ListBuilder2.mapOf(MessageSchema.class, countedValue5.build());
        recognizerOptionsKey = FieldDescriptor.builder("recognizerOptions").withProperty((MessageSchema) mapOf5.get(MessageSchema.class)).build();
    }

    /**
     * Fields are written in tag order.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecognitionEvent recognitionEvent = (RecognitionEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(errorCodeKey, recognitionEvent.errorCode);
        // hasResult is always written as null, whatever the event holds.
        context.add(hasResultKey, null);
        context.add(isColdCallKey, recognitionEvent.isColdCall);
        // imageInfo is always null as well; only errorCode, isColdCall and recognizerOptions carry
        // event data.
        context.add(imageInfoKey, null);
        context.add(recognizerOptionsKey, recognitionEvent.recognizerOptions);
    }
}
