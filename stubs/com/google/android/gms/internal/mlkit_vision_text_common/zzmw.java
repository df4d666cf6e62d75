// Stand-in for ML Kit's logged event types.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzmw {
    ON_DEVICE_TEXT_LOAD, ON_DEVICE_TEXT_DETECT, UNKNOWN_EVENT, AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
