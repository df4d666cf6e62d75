package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck;

/**
 * 与 ValueRangeVerifier 类似。
 */
public final class ValueRangeVerifierAlt implements ck {

    public static final ValueRangeVerifierAlt INSTANCE;

    static {
        INSTANCE = new ValueRangeVerifierAlt();
    }

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
