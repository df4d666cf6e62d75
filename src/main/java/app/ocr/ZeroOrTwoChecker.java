/*
 * Protobuf enum verifier accepting only 0 and 2, so 1 is rejected even though it lies between
 * them.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class ZeroOrTwoChecker implements EnumVerifier {
    public static final ZeroOrTwoChecker INSTANCE;

    static {
        INSTANCE = new ZeroOrTwoChecker();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 2;
    }
}
