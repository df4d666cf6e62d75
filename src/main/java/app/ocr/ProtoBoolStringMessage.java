/*
 * Defines a protobuf lite message that combines a RectDefaults message, another nested message, a
 * boolean and a string, tracked by a presence bit field. Class loading registers the default
 * instance, and dynamicMethod answers schema, instance, builder and default-instance requests by
 * ordinal.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q5_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBoolStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoBoolStringMessage DEFAULT_INSTANCE;
    private int bitField;
    private RectDefaults position;
    private q5_2 box;
    private boolean visible;
    private String title;

    static {
        ProtoBoolStringMessage instance = new ProtoBoolStringMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoBoolStringMessage.class, instance);
    }

    public ProtoBoolStringMessage() {
        // The string starts empty rather than null, so an unset title reads as an empty string on
        // new and default instances.
        this.title = "";
    }

    public static ProtoBoolStringMessage getDefaultInstance() {
        return ProtoBoolStringMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The runtime reads these schema entries alongside the info string; keep them in
                // the order that string describes.
                Object[] fieldInfo = {"", "", "", "", ""};
                return newMessageInfo(ProtoBoolStringMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoBoolStringMessage();
            }
            case 4: {
                // BoolStringTag selects the ProtoWrapper constructor built on
                // ProtoBoolStringMessage's default instance.
                return new ProtoWrapper((BoolStringTag)null);
            }
            case 5: {
                return ProtoBoolStringMessage.DEFAULT_INSTANCE;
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
