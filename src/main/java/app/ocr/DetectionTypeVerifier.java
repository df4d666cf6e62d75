package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class DetectionTypeVerifier implements EnumVerifier {
    public static final DetectionTypeVerifier INSTANCE;

    static {
        INSTANCE = new DetectionTypeVerifier();
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}
