// Stand-in for ML Kit's text-block parcel: text, box, corners, language and its lines.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public final class zzsa {
    public final String a;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final List<zzse> e;
    public final float f;
    public final float g;

    public zzsa(float angle, float confidence, Rect box, String text, String language, List<Point> corners, List<zzse> lines) {
        this.a = text;
        this.b = box;
        this.c = corners;
        this.d = language;
        this.e = lines;
        this.f = angle;
        this.g = confidence;
    }
}
