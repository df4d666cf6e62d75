/*
 * Defines a protobuf lite message with a nested message, two ints and a string, tracked by a
 * presence bit field. The constructor gives the string and one int their defaults before the
 * static block registers the default instance, so that instance carries them. dynamicMethod serves
 * the runtime's requests by ordinal.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoStringIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoStringIntMessage DEFAULT_INSTANCE;
    private int bitField;
    private q5_2 info;
    private int code;
    private String label;
    private int threshold;

    static {
        ProtoStringIntMessage instance = new ProtoStringIntMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoStringIntMessage.class, instance);
    }

    public ProtoStringIntMessage() {
        this.label = "";
        // threshold defaults to 93, not 0, so the registered default instance and every new
        // instance start with 93.
        this.threshold = 93;
    }

    public static ProtoStringIntMessage getDefaultInstance() {
        return ProtoStringIntMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", "", ""};
                // The runtime reads these five entries with the info string; keep them in that
                // string's order.
                return newMessageInfo(ProtoStringIntMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoStringIntMessage();
            }
            case 4: {
                // Builder request; the pk cast only steers which vk constructor is called.
                return new vk((pk)null);
            }
            case 5: {
                return ProtoStringIntMessage.DEFAULT_INSTANCE;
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
