/*
 * Protobuf-lite message bundling a version int, several nested message fields of external types, a
 * ProtoBoolStringMessage and a bit field. Unlike the other messages here, it keeps a memoized
 * initialized byte that dynamicMethod reads for ordinal 0 and writes for ordinals other than 0 and
 * 2 through 5. Its field table carries ModelBundleVerifier, which limits one enum-coded field to
 * 0, 1 or 2.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ea_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vc_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf 类，模型包的消息结构。
 */
public final class ModelBundleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // DEFAULT_INSTANCE 是 Protobuf 类的默认实例
    private static final ModelBundleMessage DEFAULT_INSTANCE;

    private e3_2 header;
    private int bitField0;
    private int version;
    private ea_2 options;
    private vc_2 pages;
    private ProtoBoolStringMessage config;
    /**
     * Holds the answer for ordinal 0 and is overwritten with 0 or 1 by the fall-through branch of
     * dynamicMethod.
     */
    private byte memoizedIsInitialized;

    public ModelBundleMessage() {

        // Starts at 2, so ordinal 0 returns 2 until a later call stores 0 or 1.
        this.memoizedIsInitialized = 2;
    }

    // 静态初始化块，初始化默认实例
    static {
        ModelBundleMessage instance;
        instance = new ModelBundleMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ModelBundleMessage.class, instance);
    }

    public static ModelBundleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object unused) {
        int initialized;
        var empty = "";
        int operation = method.ordinal();
        if (operation != 0) {
            // The seven entries pair with the info string in newMessageInfo, and the runtime
            // decodes them in order to build the schema.
            Object[] objects = new Object[7];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = empty;
            objects[3] = empty;
            // The verifier is placed in the table so the runtime can check one enum field's number
            // against 0, 1 or 2.
            objects[4] = ModelBundleVerifier.INSTANCE;
            objects[5] = empty;
            objects[6] = empty;
            if (operation == 2){
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            if (operation == 3){
                return new ModelBundleMessage();
            }
            if (operation == 4){
                return new ProtoWrapper((ModelBundleTag) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            // Reached for ordinal 1 and ordinal 6. A null argument stores 0 and any non-null one
            // stores 1; for example, a call with ordinal 1 and a non-null argument makes the next
            // ordinal 0 call return 1.
            if (argument == null) {
                initialized = 0;
            } else {
                initialized = 1;
            }
            memoizedIsInitialized = (byte) initialized;
            return null;
        }
        return memoizedIsInitialized;
    }
}
