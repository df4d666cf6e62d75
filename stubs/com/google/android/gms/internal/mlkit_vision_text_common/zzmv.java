// Stand-in for ML Kit's logged outcomes.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzmv {
    NO_ERROR, UNKNOWN_ERROR
}
