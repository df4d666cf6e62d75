package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;

public final class TextBuilder2 extends fj implements pl {
    public TextBuilder2() {
        super(SettingsHolder.getDefaultInstance());
    }

    public TextBuilder2(int i) {
        super(SettingsHolder.getDefaultInstance());
    }
}
