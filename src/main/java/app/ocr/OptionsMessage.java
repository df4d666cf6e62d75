/*
 * Registers this class's one default instance with GeneratedMessageLite as soon as the class
 * loads; getDefaultInstance and dynamicMethod both hand back that same object.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** An engine message that a builder names; the files hold none of its fields. */
public final class OptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    static {
        registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Objects are created only for NEW_MUTABLE_INSTANCE. GET_DEFAULT_INSTANCE and the
            // static getter share DEFAULT_INSTANCE, and any other request gets null.
            case NEW_MUTABLE_INSTANCE:
                return new OptionsMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
