package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck;

public final class ZeroOrTwoChecker implements ck {
    public static final ZeroOrTwoChecker INSTANCE;

    static {
        INSTANCE = new ZeroOrTwoChecker();
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck
    public final boolean a(int value) {
        return value == 0 || value == 2;
    }
}
