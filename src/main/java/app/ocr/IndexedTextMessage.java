/*
 * Protobuf-lite message holding an int index, a label string and a bit field. Its default instance
 * is created and registered when the class loads. The runtime then calls dynamicMethod by ordinal
 * for the field table, a new instance, a builder object or the default.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含索引和标签的消息
 */

public final class IndexedTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    // 默认实例。
    private static final IndexedTextMessage DEFAULT_INSTANCE;

    // 索引。
    private int index;

    // 标签
    private String label;

    // 存储标志位，用于表示多个属性的状态。
    private int bitField0;

    public IndexedTextMessage() { // 构造函数
        // The label starts empty rather than null; index and bitField0 start at 0.
        this.label = "";  // 标签初始化为空字符串
    }

    static {
        IndexedTextMessage instance;
        instance = new IndexedTextMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(IndexedTextMessage.class, instance);  // 注册默认实例
    }

    public static IndexedTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte result = 1;
        if (operation != 0) {
            // The three entries are handed in order to newMessageInfo with the info string and
            // must stay aligned with the declared fields.
            Object[] objects = new Object[3];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = empty;

            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            if (operation == 3){
                return new IndexedTextMessage();
            }
            if (operation == 4){
                // Ordinal 4 returns a new vk created with a null argument.
                return new vk((Object) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Ordinal 0 yields 1, so the message always counts as initialized; ordinals 1 and 6 get
        // null.
        return result;
    }
}
