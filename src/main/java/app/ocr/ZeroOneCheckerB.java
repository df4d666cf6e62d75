package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck;

public final class ZeroOneCheckerB implements ck {
    public static final ZeroOneCheckerB INSTANCE;

    static {
        INSTANCE = new ZeroOneCheckerB();
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck
    public final boolean a(int value) {
        return value == 0 || value == 1;
    }
}
