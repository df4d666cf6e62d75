package app.vision.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

/**
 * Keeps the values of an ImageInfo as they were at construction.
 */
public final class ImageSourceConfig {
    public final long timestamp;
    public final zzmv options;
    public final Boolean sharedFlag;
    public final Boolean isValid;
    public final Boolean isComplete;

    public ImageSourceConfig(ImageInfo info) {
        this.timestamp = info.timestamp;
        this.options = info.options;
        this.sharedFlag = info.sharedFlag;
        this.isValid = info.isValid;
        this.isComplete = info.isComplete;
    }
}
