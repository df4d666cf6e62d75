/*
 * Protobuf-lite message holding two long time values and a bit field, with a default instance
 * registered at class load. The runtime obtains its field table, new instances, a builder object
 * or the default through dynamicMethod by ordinal.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ok;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含两个时间值的消息。
 */
public final class TimingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final TimingMessage DEFAULT_INSTANCE;

    private int bitField0;
    /**
     * With no constructor body, both times start at 0 in a fresh message and in the default.
     */
    private long endTime;

    private long startTime;  // 开始时间

    public TimingMessage() {
    }

    static {
        TimingMessage instance;
        instance = new TimingMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TimingMessage.class, instance);
    }

    public static TimingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        int operation = method.ordinal();
        var empty = "";
        byte result = 1;
        if (operation != 0) {
            // The three entries pass in order to newMessageInfo with the info string and must stay
            // in step with the declared fields.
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
                return new TimingMessage();
            }
            if (operation == 4){
                // Ordinal 4 returns a new vk created with a null ok argument.
                return new vk((ok) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }

        // Ordinal 0 returns 1; ordinals 1 and 6 end at the null return above.
        return result;
    }
}
