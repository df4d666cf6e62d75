/*
 * A snapshot of a DetectionInfoBuilder: the constructor copies each of its five fields once, so
 * later changes to the builder don't reach it, and any Boolean the builder never set stays null.
 */
package app.vision.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

/**
 * Keeps the values of a DetectionInfoBuilder as they were at construction.
 */
public final class DetectionInfo {
    public final long durationMs;
    public final zzmv errorCode;
    public final Boolean isColdCall;
    public final Boolean isValid;
    public final Boolean isComplete;

    public DetectionInfo(DetectionInfoBuilder builder) {
        this.durationMs = builder.durationMs;
        this.errorCode = builder.errorCode;
        this.isColdCall = builder.isColdCall;
        this.isValid = builder.isValid;
        this.isComplete = builder.isComplete;
    }
}
