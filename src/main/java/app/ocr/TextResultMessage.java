/*
 * Protobuf-lite message holding an int number, a text string and a repeated blocks list whose
 * entries are TextBlockList, with a default instance registered at class load. Callers read it
 * through the three getters after decoding bytes with parseFrom, which parses against the
 * registered default. dynamicMethod supplies the runtime with the field table, new instances, a
 * builder object or the default.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.lk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含 number、text 和 blocks 字段的消息。
 */
public final class TextResultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final TextResultMessage DEFAULT_INSTANCE;

    private int bitField0;

    private ProtobufList blocks;  // 块列表

    private String text; // 文本

    private int number;

    public TextResultMessage() {

        this.text = "";
        // Text and blocks start as an empty string and the empty protobuf list, so getters on an
        // unset message return non-null values.
        this.blocks = emptyProtobufList();
    }

    static {
        TextResultMessage instance;
        instance = new TextResultMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TextResultMessage.class, instance);
    }

    public static TextResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns the field itself, so a caller sees whatever list the runtime placed there during
     * parsing.
     */
    public final ProtobufList getBlocks() {
        return this.blocks;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte result = 1;
        var objects = new Object[5];
        objects[0] = empty;
        objects[1] = empty;
        objects[2] = empty;
        objects[3] = empty;
        // TextBlockList.class in the table lets the runtime create entries of the blocks list
        // while parsing.
        objects[4] = TextBlockList.class;
        if (operation != 0) {

            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            if (operation == 3){
                return new TextResultMessage();
            }
            if (operation == 4){
                // Ordinal 4 returns a new vk created with a null argument.
                return new vk((lk) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Ordinal 0 yields 1, so the message always counts as initialized; ordinals 1 and 6 return
        // null.
        return result;
    }

    public static TextResultMessage parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // The default instance is the prototype for decoding, so the cast matches the object
        // returned. Malformed bytes raise InvalidProtocolBufferException, and the registry is
        // consulted for any extensions.
        return (TextResultMessage) parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }
}
