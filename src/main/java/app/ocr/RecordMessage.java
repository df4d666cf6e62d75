/*
 * Builds one default instance at class load and registers it with GeneratedMessageLite, so
 * protobuf-lite can look the class up; dynamicMethod serves fresh or default instances.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** An engine message that a builder names; the files hold none of its fields. */
public final class RecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    static {
        registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Unhandled operations, builders and parsers included, return null rather than
            // throwing.
            default:
                return null;
        }
    }
}
