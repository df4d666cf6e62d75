/*
 * Protobuf-lite message carrying a name string, a boolean flag and a bit field, with one default
 * instance registered at class load. The runtime calls dynamicMethod by ordinal for the field
 * table, a fresh instance, a ProtoWrapper builder or the default.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 包含名称和是否启用的标志的配置信息。
 */
public final class FlagNameMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    // 默认实例。
    private static final FlagNameMessage DEFAULT_INSTANCE;

    // 用来存储名称和标志状态。
    private int bitField0;
    private boolean flag;
    private String name;

    public FlagNameMessage() {

        // The name starts empty rather than null, while flag and bitField0 keep Java's defaults of
        // false and 0.
        this.name = "";
    }

    static {
        FlagNameMessage instance;
        instance = new FlagNameMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FlagNameMessage.class, instance);
    }

    public static FlagNameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // 按操作编号执行动态操作。
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        var empty = "";
        int operation = method.ordinal();
        byte isInitialized = 1;
        if (operation != 0) {
            // The three entries are passed with the info string to newMessageInfo for ordinal 2,
            // and their order must match the declared fields.
            var objects = new Object[3];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = empty;

            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            if (operation == 3){
                return new FlagNameMessage();
            }
            if (operation == 4){
                // The null FlagNameTag only selects the ProtoWrapper overload that targets this
                // message.
                return new ProtoWrapper((FlagNameTag) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        // Ordinal 0 yields 1, so the runtime never treats this message as uninitialized.
        return isInitialized;
    }
}
