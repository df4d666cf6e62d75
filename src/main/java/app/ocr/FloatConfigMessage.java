/*
 * Protobuf-lite message holding a long value, a float threshold and a bit field, with a default
 * instance registered at class load. dynamicMethod gives the runtime the field table, new
 * instances, a TextBuilder and the default by ordinal.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含一个 long 值和一个 float 阈值的配置消息
 */
public final class FloatConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final FloatConfigMessage DEFAULT_INSTANCE;

    /**
     * 存储一些标记
     */
    private int bitField0;
    private long timestamp;  // 时间戳
    private float threshold;  // 阈值

    public FloatConfigMessage() {

        // The threshold defaults to 0.5 rather than 0, so a new message and the registered default
        // both read 0.5 until the field is set.
        this.threshold = 0.5F;
    }

    static {
        FloatConfigMessage instance;
        instance = new FloatConfigMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FloatConfigMessage.class, instance);
    }

    public static FloatConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        int operation = method.ordinal();
        var empty = "";
        byte result = 1;
        // The table is built before the ordinal check, so it is allocated on every call, although
        // only ordinal 2 passes it on.
        var objects = new Object[3];
        objects[0] = empty;
        objects[1] = empty;
        objects[2] = empty;
        if (operation != 0) {
            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE, "",objects);
            }
            if (operation == 3){
                return new FloatConfigMessage();
            }
            if (operation == 4){
                // The no-argument TextBuilder constructor is the one that wraps
                // FloatConfigMessage's default.
                return new TextBuilder();
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }
}
