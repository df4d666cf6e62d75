/*
 * Protobuf-lite message with an int kind, a label string, a payload held as Object and a bit
 * field, registered as a default instance at class load. dynamicMethod answers ordinal requests
 * with the field table, new instances, a ProtoWrapper builder or the default.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含 kind、label 和 payload 字段的消息。
 */
public final class LabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final LabelMessage DEFAULT_INSTANCE;

    private int bitField0;
    /**
     * The payload is typed Object, so it can hold any value the runtime stores there.
     */
    private Object payload;

    private int kind;

    private String label;  // 标签

    public LabelMessage() {

        // kind and label are set explicitly to 0 and an empty string, so the default instance
        // holds no null label.
        this.kind = 0;
        this.label = "";
    }

    static {
        LabelMessage instance;
        instance = new LabelMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(LabelMessage.class, instance);
    }

    public static LabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte result = 1;
        // The table is built before the ordinal check. Its last entry, ChildListMessage.class,
        // tells the runtime which message class to create for that field.
        Object[] objects = new Object[5];
        objects[0] = empty;
        objects[1] = empty;
        objects[2] = empty;
        objects[3] = empty;
        objects[4] = ChildListMessage.class;
        if (operation != 0) {
            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE, empty, objects);
            }
            if (operation == 3){
                return new LabelMessage();
            }
            if (operation == 4){
                // The null LabelTag only picks the ProtoWrapper constructor that targets
                // LabelMessage.
                return new ProtoWrapper((LabelTag) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Ordinal 0 returns 1, so this message is never reported as uninitialized.
        return result;
    }
}
