// Stand-in for ML Kit's recognizer-options parcel; the stand-in engine takes no options.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzsi {
    /** An empty object. */
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
