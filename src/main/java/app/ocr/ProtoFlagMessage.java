/*
 * Defines a protobuf lite message with two nested messages, a boolean and a string tag under a
 * presence bit field, plus a memoized initialization byte. Ordinal 0 returns the cached byte and
 * ordinal 1, through the default branch, stores it. The remaining ordinals produce the schema, new
 * instances, a builder and the default instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fe_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sf;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoFlagMessage DEFAULT_INSTANCE;
    private int bitField;
    private fe_2 feature;
    private sf detail;
    private boolean valid;
    private String tag;
    private byte initFlag;

    static {
        ProtoFlagMessage instance = new ProtoFlagMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoFlagMessage.class, instance);
    }

    public ProtoFlagMessage() {
        // Starts at 2 so the cached byte differs from both stored outcomes, 0 and 1, until ordinal
        // 1 writes one.
        this.initFlag = 2;
        this.tag = "";
    }

    public static ProtoFlagMessage getDefaultInstance() {
        return ProtoFlagMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                // Returns the cached byte unchanged, so a fresh instance answers 2.
                return this.initFlag;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", "", ""};
                return newMessageInfo(ProtoFlagMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoFlagMessage();
            }
            case 4: {
                // The ProtoFlagMarker cast selects a TextBuilder constructor; the argument itself
                // is null.
                return new TextBuilder((ProtoFlagMarker) null);
            }
            case 5: {
                return ProtoFlagMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                this.initFlag = message == null ? ((byte)0) : 1;
                return null;
            }
            default: {
                // A non-null argument stores 1 and a null one stores 0.
                this.initFlag = message == null ? ((byte)0) : 1;
                return null;
            }
        }
    }
}
