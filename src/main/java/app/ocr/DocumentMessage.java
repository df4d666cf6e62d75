/*
 * Protobuf-lite message with an id string, three repeated lists, two singular fields of external
 * types and a bit field. A default instance is registered when the class loads. The runtime calls
 * dynamicMethod by ordinal to get the field table, a fresh instance, a ProtoWrapper builder or
 * that default.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bf;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 描述布局相关的信息。
 */

public final class DocumentMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    // 默认实例
    private static final DocumentMessage DEFAULT_INSTANCE;
    private ProtobufList symbols;
    private ProtobufList words;
    private bf style;
    private String id;
    private a9_2 layout;  // 布局信息
    private ProtobufList lines;
    private int bitField0;

    public DocumentMessage() {
        // The id starts as an empty string so getters on a new or default message never see null.
        this.id = "";
        // One empty list instance backs lines, words and symbols, so a fresh message reports zero
        // entries in each.
        var list = emptyProtobufList();
        this.lines = list;
        this.words = list;
        this.symbols = list;
    }

    static {
        DocumentMessage instance;
        instance = new DocumentMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DocumentMessage.class, instance);
    }

    public static DocumentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        if (operation != 0) {
            // The seven entries go in order to newMessageInfo together with the info string, and
            // the runtime decodes the schema from the pair. Changing the field layout means
            // changing both, or parsing will misread fields.
            var objects = new Object[7];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = empty;
            objects[3] = empty;
            objects[4] = empty;
            objects[5] = empty;
            objects[6] = empty;
            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE,
                        empty,
                        objects);
            }
            if (operation == 3){
                return new DocumentMessage();
            }
            if (operation == 4){
                // The null DocumentMarker only picks the ProtoWrapper constructor that targets
                // this message type.
                return new ProtoWrapper((DocumentMarker) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Ordinal 0 always yields 1, so the runtime treats this message as initialized without
        // checking any field.
        return (byte) 1;
    }
}
