package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck;

public final class ZeroToFourChecker implements ck {
    public static final ZeroToFourChecker INSTANCE;

    static {
        INSTANCE = new ZeroToFourChecker();
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck
    public final boolean a(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
