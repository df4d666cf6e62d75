// Stand-in for ML Kit's image-metadata parcel handed to the recognizer with each picture.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.vision.internal.ImageInfoCreator;

public final class zzd {
    public static final Parcelable.Creator<zzd> CREATOR = new ImageInfoCreator();

    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final long e;

    public zzd(int format, int width, int height, int rotation, long timestampMs) {
        this.a = format;
        this.b = width;
        this.c = height;
        this.d = rotation;
        this.e = timestampMs;
    }

    /** The fields under the ids ImageInfoCreator reads. */
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, a);
        SafeParcelWriter.writeInt(parcel, 3, b);
        SafeParcelWriter.writeInt(parcel, 4, c);
        SafeParcelWriter.writeLong(parcel, 5, e);
        SafeParcelWriter.writeInt(parcel, 6, d);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
