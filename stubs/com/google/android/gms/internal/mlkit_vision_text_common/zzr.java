// Stand-in for Play services' older text-line parcel: box, text and language.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzr {
    public zzf b;
    public String d;
    public String f;
}
