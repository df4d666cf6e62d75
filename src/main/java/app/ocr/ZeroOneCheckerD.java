package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class ZeroOneCheckerD implements EnumVerifier {
    public static final ZeroOneCheckerD INSTANCE;

    static {
        INSTANCE = new ZeroOneCheckerD();
    }

    @Override  // EnumVerifier
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}
