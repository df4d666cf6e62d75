package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vj;

public final class DefaultMessageBuilder extends vj {
    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }

    public DefaultMessageBuilder(int ignored) {
        super(DefaultMessage.getDefaultInstance());
    }
}
