// Stand-in for Play services' older rotated-box parcel: left, top, width, height and angle in degrees.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzf {
    public int a;
    public int b;
    public int c;
    public int d;
    public float e;
}
