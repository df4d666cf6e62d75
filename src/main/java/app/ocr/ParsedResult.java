/*
 * Declares a protobuf-lite message that combines two nested messages, a RecognitionResult and a
 * boolean flag. Unlike the flat messages here, it caches whether it is initialized in
 * memoizedInit. The runtime reads that cache through ordinal 0 and writes it through the default
 * branch, so the check runs once per instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c9_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParsedResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ParsedResult DEFAULT_INSTANCE = new ParsedResult();
    private int bitField0;
    private a9_2 header;
    private c9_2 source;
    private RecognitionResult recognitionResult;
    private boolean enabled;
    /**
     * 2 means not yet computed, 1 means initialized and 0 means not; it is set once the runtime
     * has walked the nested fields.
     */
    private byte memoizedInit = 2;

    static {
        registerDefaultInstance(ParsedResult.class, DEFAULT_INSTANCE);
    }

    public static ParsedResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                // Returns the cached value, which is 2 until the default branch has stored a
                // result.
                return this.memoizedInit;
            case 2:
                String obj = "";
                return newMessageInfo(DEFAULT_INSTANCE, obj, new Object[]{obj, obj, obj, obj, obj});
            case 3:
                return new ParsedResult();
            case 4:
                return new ProtoWrapper((ParsedResultMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A non-null message argument records 1 and null records 0, so later ordinal-0
                // calls skip the check.
                this.memoizedInit = message == null ? (byte) 0 : 1;
                return null;
        }
    }
}
