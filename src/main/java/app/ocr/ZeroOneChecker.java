/*
 * Protobuf enum verifier accepting only 0 and 1; any other value, such as -1, is out of range.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class ZeroOneChecker implements EnumVerifier {
    public static final ZeroOneChecker INSTANCE;

    static {
        INSTANCE = new ZeroOneChecker();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}
