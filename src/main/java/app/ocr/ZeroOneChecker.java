package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck;

public final class ZeroOneChecker implements ck {
    public static final ZeroOneChecker INSTANCE;

    static {
        INSTANCE = new ZeroOneChecker();
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck
    public final boolean a(int value) {
        return value == 0 || value == 1;
    }
}
