/*
 * Defines a protobuf lite message with a repeated list, an Object-typed payload, a mode int and a
 * memoized initialization byte. Unlike the messages that always report initialized, it caches the
 * answer in flags and returns that byte on ordinal 0.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoByteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoByteMessage DEFAULT_INSTANCE;
    private int mode;
    private ProtobufList items;
    private Object payload;
    private byte flags;

    static {
        ProtoByteMessage instance = new ProtoByteMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoByteMessage.class, instance);
    }

    public ProtoByteMessage() {
        this.mode = 0;
        // 2 marks the initialization check as not yet computed, which keeps it distinct from the 0
        // and 1 written later.
        this.flags = 2;
        this.items = emptyProtobufList();
    }

    public static ProtoByteMessage getDefaultInstance() {
        return ProtoByteMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                // Returns the cached byte as it stands, so a fresh instance answers 2.
                return this.flags;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", com.google.android.gms.internal.mlkit_vision_text_bundled_common.d2_2.class};
                return newMessageInfo(ProtoByteMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoByteMessage();
            }
            case 4: {
                // The Object cast selects TextBuilder's Object overload with a null argument.
                return new TextBuilder((Object)null);
            }
            case 5: {
                return ProtoByteMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                this.flags = message == null ? ((byte)0) : 1;
                return null;
            }
            default: {
                // Ordinal 1 lands here. A non-null argument records 1 (initialized) and a null one
                // records 0.
                this.flags = message == null ? ((byte)0) : 1;
                return null;
            }
        }
    }
}
