/*
 * Declares a protobuf-lite message of detector settings: counts, thresholds, a mode and flags,
 * each with a non-zero default except scale. The runtime builds and parses it through
 * dynamicMethod. ModeValidator is passed in the field metadata, so a mode number outside 0 to 2 is
 * not accepted as a known value.
 */
package app.ocr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectorOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();
    private int bitField0;
    /**
     * These initializers act as the field defaults. For example, a fresh instance reports
     * maxResults 5 and ratio 0.85 until a parsed or built value replaces them.
     */
    private int maxDepth = -1;
    private float minConfidence = 0.3f;
    private int maxResults = 5;
    private float threshold = 0.5f;
    private int mode = 1;
    private boolean enabled = true;
    private float ratio = 0.85f;
    /**
     * With no initializer, scale starts at 0.0f, unlike the other float fields.
     */
    private float scale;
    private boolean verbose = true;

    static {
        registerDefaultInstance(DetectorOptions.class, DEFAULT_INSTANCE);
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                // Nothing here is required, so the initialized check is always true.
                return (byte) 1;
            case 2:
                Object obj = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{obj, obj, obj, obj, obj, obj, ModeValidator.INSTANCE, obj, obj, obj, obj});
            case 3:
                return new DetectorOptions();
            case 4:
                return new ProtoWrapper((DetectorOptionsMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
