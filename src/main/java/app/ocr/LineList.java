/*
 * Declares a protobuf-lite message that wraps a single repeated field of ResultDefaults messages.
 * The shared default instance is registered at class load, and the runtime parses and builds
 * entries through dynamicMethod, using TextBuilder as its builder.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LineList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LineList DEFAULT_INSTANCE = new LineList();
    /**
     * Starts as the empty protobuf list, so a message with no entries reports size 0 instead of
     * null.
     */
    private ProtobufList entries = emptyProtobufList();

    static {
        registerDefaultInstance(LineList.class, DEFAULT_INSTANCE);
    }

    public static LineList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // ResultDefaults.class gives the element type of the repeated field, so each entry
                // parses as that message.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ResultDefaults.class});
            case 3:
                return new LineList();
            case 4:
                return new TextBuilder((LineListMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
