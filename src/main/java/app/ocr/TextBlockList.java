/*
 * Declares a protobuf-lite message pairing a repeated field of ContourRecord messages with one
 * string. The shared default instance is registered at class load, and the runtime creates, parses
 * and builds it through dynamicMethod. Its builder is a ProtoWrapper made with no marker argument.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextBlockList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextBlockList DEFAULT_INSTANCE = new TextBlockList();
    private int bitField0;
    /**
     * Begins as the empty protobuf list, so a block without contours has zero records and not
     * null.
     */
    private ProtobufList contourRecords = emptyProtobufList();
    private String text = "";

    static {
        registerDefaultInstance(TextBlockList.class, DEFAULT_INSTANCE);
    }

    public static TextBlockList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // ContourRecord.class names the element type of the repeated field for parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ContourRecord.class, ""});
            case 3:
                return new TextBlockList();
            case 4:
                // Unlike the other messages that use ProtoWrapper, this one uses the no-argument
                // constructor.
                return new ProtoWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
