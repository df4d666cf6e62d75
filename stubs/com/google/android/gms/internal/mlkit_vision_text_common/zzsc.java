// Stand-in for ML Kit's text-element (word) parcel: text, box, corners, language and its symbols.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcelable;

import app.vision.internal.TextWordCreator;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public final class zzsc {
    public static final Parcelable.Creator<zzsc> CREATOR = new TextWordCreator();

    public final String a;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final float e;
    public final float f;
    public final List<zzsk> g;

    public zzsc(float angle, float confidence, Rect box, String text, String language, List<Point> corners, List<zzsk> symbols) {
        this.a = text;
        this.b = box;
        this.c = corners;
        this.d = language;
        this.e = angle;
        this.f = confidence;
        this.g = symbols;
    }
}
