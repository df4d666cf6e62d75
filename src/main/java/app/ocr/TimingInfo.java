/*
 * Declares a protobuf-lite message holding presence flags, one 64-bit timestamp and a repeated
 * list of values. The runtime handles all creation, parsing and building through dynamicMethod,
 * with TextBuilder as the builder. There are no required fields, so the initialized check always
 * succeeds.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TimingInfo DEFAULT_INSTANCE = new TimingInfo();
    private int flags;
    /**
     * A long, so microsecond counts well past the int range fit without overflow.
     */
    private long timestampMicros;
    /**
     * An empty protobuf list at first, so an instance with no values has size 0.
     */
    private ProtobufList values = emptyProtobufList();

    static {
        registerDefaultInstance(TimingInfo.class, DEFAULT_INSTANCE);
    }

    public static TimingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The three entries match the stored fields: flags, timestamp and values.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimingInfo();
            case 4:
                return new TextBuilder((TimingInfoMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
