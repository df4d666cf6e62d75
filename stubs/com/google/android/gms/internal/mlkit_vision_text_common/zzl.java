// Stand-in for Play services' older text-block parcel: its lines, box, text and language.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzl {
    public zzr[] a;
    public zzf b;
    public String e;
    public String g;
}
