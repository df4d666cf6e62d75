/*
 * Defines a protobuf lite message with a long field, a repeated list and a presence bit field. A
 * registered default instance backs the runtime, which calls dynamicMethod for the schema, fresh
 * instances, a TextBuilder and that default.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLongMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoLongMessage DEFAULT_INSTANCE;
    private int bitField;
    private long timestamp;
    private ProtobufList values;

    static {
        ProtoLongMessage instance = new ProtoLongMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoLongMessage.class, instance);
    }

    public ProtoLongMessage() {
        // The repeated field starts as the empty list rather than null, so readers can iterate it
        // without a null check.
        this.values = emptyProtobufList();
    }

    public static ProtoLongMessage getDefaultInstance() {
        return ProtoLongMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                // Reports initialized unconditionally; nothing is memoized for ordinal 1.
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                return newMessageInfo(ProtoLongMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoLongMessage();
            }
            case 4: {
                // The ProtoLongMarker cast chooses TextBuilder's overload; only the type matters,
                // since the value is null.
                return new TextBuilder((ProtoLongMarker) null);
            }
            case 5: {
                return ProtoLongMessage.DEFAULT_INSTANCE;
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
