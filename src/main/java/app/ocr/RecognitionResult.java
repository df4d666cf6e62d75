/*
 * Declares a protobuf-lite message that groups four nested messages, two of them the same type, in
 * separate fields. Because nested messages may have their own required parts, it caches its
 * initialized state in memoizedInit rather than always answering true. The runtime reads that
 * cache through ordinal 0 and fills it through the default branch.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.uc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.uk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecognitionResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RecognitionResult DEFAULT_INSTANCE = new RecognitionResult();
    private int bitField0;
    private c9_2 source;
    /**
     * firstEntry and secondEntry share a type but are separate fields, each with its own presence
     * bit in bitField0.
     */
    private uc_2 firstEntry;
    private e3_2 details;
    private uc_2 secondEntry;
    /**
     * 2 stands for unknown; after the first check it holds 1 for initialized or 0 for not
     * initialized.
     */
    private byte memoizedInit = 2;

    static {
        registerDefaultInstance(RecognitionResult.class, DEFAULT_INSTANCE);
    }

    public static RecognitionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                // Gives back the cached state, so repeated checks cost nothing once it is set.
                return this.memoizedInit;
            case 2:
                Object obj = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{obj, obj, obj, obj, obj});
            case 3:
                return new RecognitionResult();
            case 4:
                return new vk((uk) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores the outcome passed in by the runtime: any non-null argument gives 1, null
                // gives 0.
                this.memoizedInit = message == null ? (byte) 0 : 1;
                return null;
        }
    }
}
