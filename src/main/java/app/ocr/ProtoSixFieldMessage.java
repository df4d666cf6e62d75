/*
 * Defines a protobuf lite message with an Object-typed name, one nested message, an int kind and a
 * presence bit field. Class loading registers the default instance. dynamicMethod maps runtime
 * ordinals to initialization status, schema, new instances, a ProtoWrapper builder and the
 * default.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.uc_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoSixFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoSixFieldMessage DEFAULT_INSTANCE;
    private int bitField;
    private Object name;
    private uc_2 details;
    private int kind;

    static {
        ProtoSixFieldMessage instance = new ProtoSixFieldMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoSixFieldMessage.class, instance);
    }

    public ProtoSixFieldMessage() {
        this.kind = 0;
    }

    public static ProtoSixFieldMessage getDefaultInstance() {
        return ProtoSixFieldMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Six schema objects, four entries followed by two class objects. The runtime
                // reads them together with the info string, so their order must track it.
                Object[] fieldInfo = {"", "", "", "", e9_2.class, k4_2.class};
                return newMessageInfo(ProtoSixFieldMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoSixFieldMessage();
            }
            case 4: {
                // SixFieldTag selects the ProtoWrapper constructor seeded with this class's
                // default instance. An untyped null would not compile here, because several
                // overloads fit.
                return new ProtoWrapper((SixFieldTag)null);
            }
            case 5: {
                return ProtoSixFieldMessage.DEFAULT_INSTANCE;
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
