// Stand-in for ML Kit's recognizer-options parcel; the stand-in engine takes no options.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzsi {
}
