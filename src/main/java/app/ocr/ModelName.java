/*
 * Declares a small protobuf-lite message with a presence bitmask and one string field. Like the
 * other messages here, it registers one shared default instance, and the runtime creates, parses
 * and builds it through dynamicMethod.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.mk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelName extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ModelName DEFAULT_INSTANCE = new ModelName();
    private int flags;
    /**
     * Starts as the empty string, so reading an unset field gives "" and never null.
     */
    private String code = "";

    static {
        registerDefaultInstance(ModelName.class, DEFAULT_INSTANCE);
    }

    public static ModelName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                // With no required fields, the initialized check always returns 1.
                return (byte) 1;
            case 2:
                Object obj = "";
                // The two entries match the two stored fields: the bitmask and the string.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{obj, obj});
            case 3:
                return new ModelName();
            case 4:
                return new vk((mk) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
