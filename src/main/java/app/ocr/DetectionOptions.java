/*
 * Declares a protobuf-lite message holding a presence bitmask, an int field and two nested message
 * fields. It has no logic of its own: the runtime does all creation, parsing and building through
 * dynamicMethod. A shared default instance is registered when the class loads, and the runtime
 * takes the field layout from the objects array, where DetectionTypeVerifier checks an enum value.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w9_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectionOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DetectionOptions DEFAULT_INSTANCE = new DetectionOptions();
    /**
     * Presence bits for the optional fields, so that a field set to its default can still be told
     * apart from one never set.
     */
    private int bitField0;
    private int type;
    private w9_2 options;
    private DetectionParams params;

    static {
        registerDefaultInstance(DetectionOptions.class, DEFAULT_INSTANCE);
    }

    public static DetectionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks whether the message is initialized; there are no required fields,
                // so the answer is always 1.
                return (byte) 1;
            case 2:
                // DetectionTypeVerifier sits among the field entries so that the runtime can
                // reject enum numbers it does not know while parsing.
                Object[] objArr = {"", "", DetectionTypeVerifier.INSTANCE, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetectionOptions();
            case 4:
                return new vk((nk) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
