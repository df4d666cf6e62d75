package app.vision.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

/**
 * Mutable record of one detection: its duration, outcome and flags, filled in one at a time.
 */
public final class DetectionInfoBuilder {
    /**
     * Until set, durationMs is 0 and the other fields are null.
     */
    public long durationMs;
    public zzmv errorCode;
    public Boolean isColdCall;
    public Boolean isValid;
    public Boolean isComplete;
}
