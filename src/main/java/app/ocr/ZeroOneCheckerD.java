package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck;

public final class ZeroOneCheckerD implements ck {
    public static final ZeroOneCheckerD INSTANCE;

    static {
        INSTANCE = new ZeroOneCheckerD();
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck
    public final boolean a(int value) {
        return value == 0 || value == 1;
    }
}
