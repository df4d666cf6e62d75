/*
 * Protobuf enum verifier, used in ProtoStringMessage's schema, that accepts only 0 and 1; for
 * example, 2 is out of range.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class ProtoStringVerifier implements EnumVerifier {
    public static final ProtoStringVerifier INSTANCE;

    static {
        INSTANCE = new ProtoStringVerifier();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}
