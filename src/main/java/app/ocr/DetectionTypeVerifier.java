/*
 * Protobuf enum verifier that accepts only 0 and 1, so 2 or -1 fail; callers share the static
 * INSTANCE.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class DetectionTypeVerifier implements EnumVerifier {
    public static final DetectionTypeVerifier INSTANCE;

    static {
        INSTANCE = new DetectionTypeVerifier();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}
