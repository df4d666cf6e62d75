// Stand-in for ML Kit's image-metadata parcel handed to the recognizer with each picture.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzd {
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
}
