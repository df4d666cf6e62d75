package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck;

public final class ModeValidator implements ck {
    public static final ModeValidator INSTANCE = new ModeValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.ck
    public final boolean a(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
            }
        }
        return true;
    }
}
