/*
 * Defines a protobuf lite message holding one boolean and its presence bit field. A default
 * instance is registered at class load, and dynamicMethod serves the runtime's requests for
 * layout, instances, a builder and the default.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBoolMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoBoolMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;

    static {
        ProtoBoolMessage instance = new ProtoBoolMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoBoolMessage.class, instance);
    }

    public static ProtoBoolMessage getDefaultInstance() {
        return ProtoBoolMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                // Reports initialized unconditionally. Ordinal 1, which would store a memoized
                // result, falls to default and stores nothing.
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", ""};
                return newMessageInfo(ProtoBoolMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoBoolMessage();
            }
            case 4: {
                // The ProtoBoolMarker cast only steers TextBuilder's overload resolution; the
                // value passed is null.
                return new TextBuilder((ProtoBoolMarker) null);
            }
            case 5: {
                return ProtoBoolMessage.DEFAULT_INSTANCE;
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
