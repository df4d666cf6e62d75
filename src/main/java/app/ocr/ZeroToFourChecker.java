/*
 * Protobuf enum verifier accepting 0 through 4. ProtoEnumMessage's schema uses it, and values such
 * as 5 or -1 fail.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class ZeroToFourChecker implements EnumVerifier {
    public static final ZeroToFourChecker INSTANCE;

    static {
        INSTANCE = new ZeroToFourChecker();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
