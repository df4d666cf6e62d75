package app.vision.internal;

import androidx.activity.e_2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

import java.io.IOException;
import java.util.HashMap;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;
import util.ListBuilder2;

/**
 * Writes a RecognitionEvent as five named fields with protobuf tags 1 to 5.
 */
public final class RecognitionEventEncoder implements ValueEncoder {
    public static final RecognitionEventEncoder INSTANCE = new RecognitionEventEncoder();
    public static final FieldKey errorCodeKey;
    public static final FieldKey hasResultKey;
    public static final FieldKey imageInfoKey;
    public static final FieldKey isColdCallKey;
    public static final FieldKey recognizerOptionsKey;

    static {
        // Every key gets its own tag; two keys sharing a tag would collide in the encoded message.
        tags.CountedValue countedValue = new tags.CountedValue(2);
        countedValue.value = 1;
        HashMap mapOf = ListBuilder2.mapOf(MessageSchema.class, countedValue.build());
        errorCodeKey = new FieldKey("errorCode", e_2.s(mapOf));
        tags.CountedValue countedValue2 = new tags.CountedValue(2);
        countedValue2.value = 2;
        HashMap mapOf2 = ListBuilder2.mapOf(MessageSchema.class, countedValue2.build());
        hasResultKey = new FieldKey("hasResult", e_2.s(mapOf2));
        tags.CountedValue countedValue3 = new tags.CountedValue(2);
        countedValue3.value = 3;
        HashMap mapOf3 = ListBuilder2.mapOf(MessageSchema.class, countedValue3.build());
        isColdCallKey = new FieldKey("isColdCall", e_2.s(mapOf3));
        tags.CountedValue countedValue4 = new tags.CountedValue(2);
        countedValue4.value = 4;
        HashMap mapOf4 = ListBuilder2.mapOf(MessageSchema.class, countedValue4.build());
        imageInfoKey = new FieldKey("imageInfo", e_2.s(mapOf4));
        tags.CountedValue countedValue5 = new tags.CountedValue(2);
        countedValue5.value = 5;
        HashMap mapOf5 = ListBuilder2.mapOf(MessageSchema.class, countedValue5.build());
        recognizerOptionsKey = new FieldKey("recognizerOptions", e_2.s(mapOf5));
    }

    /**
     * Fields are written in tag order.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RecognitionEvent recognitionEvent = (RecognitionEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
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
