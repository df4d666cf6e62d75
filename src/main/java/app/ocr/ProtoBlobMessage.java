/*
 * Defines a protobuf lite message with a presence bit field, one nested message and two repeated
 * fields. The static block registers a default instance with the runtime. dynamicMethod answers
 * the runtime's requests by ordinal: initialization status, field layout, new instances, a builder
 * and the default instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gb_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBlobMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoBlobMessage DEFAULT_INSTANCE;
    private int bitField;
    private gb_2 header;
    private ProtobufList entries;
    private ProtobufList extras;

    static {
        ProtoBlobMessage instance = new ProtoBlobMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoBlobMessage.class, instance);
    }

    public ProtoBlobMessage() {
        // Both repeated fields start as the same shared empty list, so neither is ever null on a
        // new or default instance.
        ProtobufList empty = emptyProtobufList();
        this.entries = empty;
        this.extras = empty;
    }

    public static ProtoBlobMessage getDefaultInstance() {
        return ProtoBlobMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke. Ordinal 1, the memoized-flag
        // setter, falls to default because nothing is cached here.
        switch(method.ordinal()) {
            case 0: {
                // Always reports 1, meaning initialized, so the runtime never runs a
                // required-field check for this message.
                return (byte)1;
            }
            case 2: {
                // The runtime reads these objects together with the info string to lay out fields,
                // so change them together and keep their order.
                Object[] fieldInfo = {"", "", "", xc_2.class, "", s9_2.class};
                return newMessageInfo(ProtoBlobMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoBlobMessage();
            }
            case 4: {
                // The BlobTag cast picks ProtoWrapper(BlobTag), which seeds the builder with this
                // class's default instance.
                return new ProtoWrapper((BlobTag)null);
            }
            case 5: {
                return ProtoBlobMessage.DEFAULT_INSTANCE;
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
