/*
 * Defines a protobuf lite message with two ints, a boolean, a nested message and a string under a
 * presence bit field. One field is enum-checked through ProtoStringVerifier. dynamicMethod answers
 * the runtime's requests for the schema, instances, a builder and the default instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q5_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private boolean active;
    private int version;
    private q5_2 metadata;
    private String text;

    static {
        ProtoStringMessage instance = new ProtoStringMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoStringMessage.class, instance);
    }

    public ProtoStringMessage() {
        // The empty-string default keeps text non-null on new and default instances.
        this.text = "";
    }

    public static ProtoStringMessage getDefaultInstance() {
        return ProtoStringMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // ProtoStringVerifier, the last schema object, accepts only 0 and 1, so a value
                // such as 2 fails its range check.
                Object[] fieldInfo = {"", "", "", "", "", "", ProtoStringVerifier.INSTANCE};
                return newMessageInfo(ProtoStringMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoStringMessage();
            }
            case 4: {
                // The ProtoStringMarker cast picks the TextBuilder overload; the value passed is
                // null.
                return new TextBuilder((ProtoStringMarker) null);
            }
            case 5: {
                return ProtoStringMessage.DEFAULT_INSTANCE;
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
