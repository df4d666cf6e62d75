/*
 * Protobuf-lite message with a single repeated field of LabelMessage entries, registered as a
 * default instance at class load. The runtime reaches it through dynamicMethod, which supplies its
 * field table, new instances, a TextBuilder and the default.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含 LabelMessage 列表的消息。
 */
public final class ElementListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final ElementListMessage DEFAULT_INSTANCE;

    private ProtobufList elements;

    public ElementListMessage() {

        // The element count starts at zero from the shared empty protobuf list rather than from
        // null.
        this.elements = emptyProtobufList();
    }

    static {
        ElementListMessage instance;
        instance = new ElementListMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ElementListMessage.class, instance);
    }

    public static ElementListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte result = 1;
        if (operation != 0) {

            if (operation == 2){
                // The field table is built only on the ordinal 2 path. It pairs one string entry
                // with the LabelMessage class, which the runtime needs to create entries of the
                // repeated field.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[] {empty,
                                LabelMessage.class});
            }
            if (operation == 3){
                return new ElementListMessage();
            }
            if (operation == 4){
                // Any first argument other than 7 makes TextBuilder wrap this message's default; 6
                // serves that purpose here.
                return new TextBuilder(6, 0);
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
}
