/*
 * Protobuf-lite message whose one value is held as Object next to a bit field. It is registered as
 * a default instance at class load. Its field table names ProtoLongMessage and TimingInfo as the
 * message classes the runtime may store in that value, and dynamicMethod answers the runtime's
 * ordinal requests.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含一个值字段及其类型标记的消息。
 */
public final class ValuePairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    // 默认实例。
    private static final ValuePairMessage DEFAULT_INSTANCE;

    // 位域，用于存储标志位。
    private int bitField0;
    private Object value;

    public ValuePairMessage() {

        // The explicit 0 only restates Java's default, so a new message has no bits set.
        this.bitField0 = 0;
    }

    static {
        ValuePairMessage instance;
        instance = new ValuePairMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ValuePairMessage.class, instance);
    }

    public static ValuePairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte result = 1;
        // The table is built on every call, but only ordinal 2 passes it to newMessageInfo
        // together with the info string.
        var objects = new Object[4];
        objects[0] = empty;
        objects[1] = empty;
        objects[2] = ProtoLongMessage.class;
        objects[3] = TimingInfo.class;
        if (operation != 0) {

            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            if (operation == 3){
                return new ValuePairMessage();
            }
            if (operation == 4){
                // The ValuePairMarker cast picks the TextBuilder overload that wraps this
                // message's default.
                return new TextBuilder((ValuePairMarker) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Ordinal 0 answers 1; ordinals 1 and 6 get null.
        return result;
    }
}
