/*
 * A protobuf-lite message without fields whose single default instance is registered at class
 * load; dynamicMethod creates a new empty StyleMessage when asked for a mutable instance and
 * returns the shared default when asked for it.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** An engine message that a builder names; the files hold none of its fields. */
public final class StyleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final StyleMessage DEFAULT_INSTANCE = new StyleMessage();

    static {
        registerDefaultInstance(StyleMessage.class, DEFAULT_INSTANCE);
    }

    public static StyleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StyleMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method the runtime asks for yields null.
                return null;
        }
    }
}
