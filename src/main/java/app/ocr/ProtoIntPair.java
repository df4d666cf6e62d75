/*
 * Defines a protobuf lite message of two int fields with zero defaults and no presence bits. The
 * class registers one default instance, and dynamicMethod returns its schema, new instances, a
 * ProtoWrapper builder and that default on request.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoIntPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoIntPair DEFAULT_INSTANCE;
    private int firstValue;
    private int secondValue;

    static {
        ProtoIntPair instance = new ProtoIntPair();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoIntPair.class, instance);
    }

    public static ProtoIntPair getDefaultInstance() {
        return ProtoIntPair.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch(method.ordinal()) {
            case 0: {
                // Always initialized: plain int fields leave nothing to validate.
                return (byte)1;
            }
            case 2: {
                // Two schema entries, read by the runtime together with the info string.
                Object[] fieldInfo = {"", ""};
                return newMessageInfo(ProtoIntPair.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoIntPair();
            }
            case 4: {
                // IntPairTag routes to the ProtoWrapper constructor seeded with ProtoIntPair's
                // default instance.
                return new ProtoWrapper((IntPairTag)null);
            }
            case 5: {
                return ProtoIntPair.DEFAULT_INSTANCE;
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
