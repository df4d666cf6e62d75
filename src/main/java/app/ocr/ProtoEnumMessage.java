/*
 * Defines a protobuf lite message of three int fields, one of them checked as an enum. The
 * constructor gives two fields non-zero defaults, which the registered default instance then
 * carries. dynamicMethod serves the runtime's schema, instance, builder and default-instance
 * requests.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoEnumMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoEnumMessage DEFAULT_INSTANCE;
    private int level;
    private int code;
    private int limit;

    static {
        ProtoEnumMessage instance = new ProtoEnumMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoEnumMessage.class, instance);
    }

    public ProtoEnumMessage() {
        // The non-zero defaults 1 and 5 are set here, so a fresh or default instance reports these
        // values rather than 0.
        this.level = 1;
        this.limit = 5;
    }

    public static ProtoEnumMessage getDefaultInstance() {
        return ProtoEnumMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // ZeroToFourChecker accepts 0 through 4, so a value of 5 fails its range check.
                Object[] fieldInfo = {"", "", ZeroToFourChecker.INSTANCE, ""};
                return newMessageInfo(ProtoEnumMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoEnumMessage();
            }
            case 4: {
                // Ordinal 4 is the runtime's new-builder request; the kk cast only picks which vk
                // constructor runs.
                return new vk((kk)null);
            }
            case 5: {
                return ProtoEnumMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
