/*
 * Protobuf-lite message holding a text string, an enabled flag, a repeated language list and a bit
 * field. Its default instance is registered when the class loads. dynamicMethod answers the
 * runtime's ordinal requests with the field table, new instances, a ProtoWrapper builder or the
 * default.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 类似 FlagNameMessage，存储文本及其标记。
 */
public final class FlaggedTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final FlaggedTextMessage DEFAULT_INSTANCE;

    private boolean enabled;
    private ProtobufList language;  // 语言配置
    private String text;  //标记的文本

    /**
     * 一个标志位，用来表示不同的状态或条件。
     */
    private int bitField0;

    public FlaggedTextMessage() {
        // Both text and language start non-null, as an empty string and the empty protobuf list,
        // so a fresh message reads as having no text and no languages.
        this.text = "";
        this.language = emptyProtobufList();
    }

    static {
        FlaggedTextMessage instance;
        instance = new FlaggedTextMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FlaggedTextMessage.class, instance);
    }

    public static FlaggedTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte result = 1;
        if (operation != 0) {
            // These four entries feed newMessageInfo for ordinal 2. Adding or reordering a field
            // requires matching changes here and in the info string.
            Object[] objects = new Object[4];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = empty;
            objects[3] = empty;

            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }if (operation == 3){
                return new FlaggedTextMessage();
            }
            if (operation == 4){
                // The FlaggedTextTag overload of ProtoWrapper is chosen by the cast, and null is
                // all it needs.
                return new ProtoWrapper((FlaggedTextTag) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Ordinal 0 reports 1; ordinals 1 and 6 end at the null return above.
        return result;
    }
}
