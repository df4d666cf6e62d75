/*
 * Protobuf-lite message with two repeated lists, an int count and a bit field, registered as a
 * default instance at class load. dynamicMethod serves the runtime's ordinal calls with the field
 * table, new instances, a TextBuilder or the default.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.uc_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 列表信息，包括左侧列表、右侧列表和一个计数。
 */
public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final ItemListMessage DEFAULT_INSTANCE;

    private int bitField0;  // 位域，用于存储标志位。
    private ProtobufList leftItems;   // 左侧的列表。
    private int count;
    private ProtobufList rightItems;  // 右侧的列表。

    public ItemListMessage(){
        // The same empty list backs leftItems and rightItems, so both start with zero entries.
        var list = emptyProtobufList();
        this.leftItems = list;
        this.rightItems = list;
    }

    static {
        ItemListMessage instance;
        instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ItemListMessage.class, instance);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte result = 1;
        if (operation != 0) {
            // Five table entries go to newMessageInfo. The third is a class object rather than a
            // string, and the runtime needs it to create entries for one of the list fields. The
            // order must match the info string.
            Object[] objects = new Object[5];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = uc_2.class;
            objects[3] = empty;
            objects[4] = empty;
            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE, "",objects
                        );
            }
            if (operation == 3){
                return new ItemListMessage();
            }
            if (operation == 4){
                // The ItemListMarker cast selects the TextBuilder overload that wraps this
                // message's default.
                return new TextBuilder((ItemListMarker) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }

        // Ordinal 0 always answers 1; ordinals 1 and 6 return null.
        return result;
    }
}
