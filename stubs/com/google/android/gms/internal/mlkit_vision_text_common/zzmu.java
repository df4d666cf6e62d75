// Stand-in for ML Kit's logged client types.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzmu {
    TYPE_THIN, TYPE_THICK
}
