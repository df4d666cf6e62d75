/*
 * Protobuf enum verifier with one shared INSTANCE; isInRange is true only for 0 and 1, so 2 fails.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class ZeroOneCheckerC implements EnumVerifier {
    public static final ZeroOneCheckerC INSTANCE;

    static {
        INSTANCE = new ZeroOneCheckerC();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}
