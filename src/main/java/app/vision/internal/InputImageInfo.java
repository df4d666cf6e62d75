package app.vision.internal;

import androidx.appcompat.widget.g_2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;

/**
 * Keeps the image format and byte size taken from a builder at construction.
 */
public final class InputImageInfo {
    public final zzmg format;
    public final int size;

    public InputImageInfo(g_2 builder) {
        // Copied at construction, so later changes to the builder are not seen.
        this.format = builder.a;
        this.size = builder.b;
    }
}
