/*
 * Defines a protobuf lite message of three nested messages under a presence bit field. It has no
 * explicit constructor, so all three start null. The registered default instance backs
 * dynamicMethod, which returns the schema, instances, a ProtoWrapper builder and that default by
 * ordinal.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ia_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ja_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ka_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoTripleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoTripleMessage DEFAULT_INSTANCE;
    private int bitField;
    private ia_2 shape;
    private ka_2 style;
    private ja_2 color;

    static {
        ProtoTripleMessage instance = new ProtoTripleMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoTripleMessage.class, instance);
    }

    public static ProtoTripleMessage getDefaultInstance() {
        return ProtoTripleMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                // Always reports initialized; no required-field check is memoized.
                return (byte)1;
            }
            case 2: {
                // Four schema objects, read by the runtime alongside the info string.
                Object[] fieldInfo = {"", "", "", ""};
                return newMessageInfo(ProtoTripleMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoTripleMessage();
            }
            case 4: {
                // The ParcelUtil cast selects the ProtoWrapper constructor that seeds from
                // ProtoTripleMessage's default instance.
                return new ProtoWrapper((ParcelUtil)null);
            }
            case 5: {
                return ProtoTripleMessage.DEFAULT_INSTANCE;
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
