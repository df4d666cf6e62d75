package app.vision.internal;

import androidx.appcompat.app.v_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

/**
 * Keeps the outcome taken from a builder once, at construction.
 */
public final class LoadEventInfo {
    /**
     * Set once from the builder; if the builder's b field is null, this stays null.
     */
    public final zzmv errorCode;

    public LoadEventInfo(v_2 builder) {
        // Throws ClassCastException if the builder's b field is not a zzmv.
        errorCode = (zzmv) builder.b;
    }
}
