/*
 * Enum range check used in ModelBundleMessage's field table. It accepts exactly 0, 1 and 2, and
 * one shared instance is created when the class loads.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * 与 ValueRangeVerifier 类似。
 */
public final class ModelBundleVerifier implements EnumVerifier {

    public static final ModelBundleVerifier INSTANCE;

    static {
        INSTANCE = new ModelBundleVerifier();
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
