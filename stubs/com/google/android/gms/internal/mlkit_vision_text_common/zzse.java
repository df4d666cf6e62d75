// Stand-in for ML Kit's text-line parcel: text, box, corners, language and its elements.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcelable;

import app.vision.internal.TextLineCreator;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public final class zzse {
    public static final Parcelable.Creator<zzse> CREATOR = new TextLineCreator();

    public final String a;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final List<zzsc> e;
    public final float f;
    public final float g;

    public zzse(float angle, float confidence, Rect box, String text, String language, List<Point> corners, List<zzsc> elements) {
        this.a = text;
        this.b = box;
        this.c = corners;
        this.d = language;
        this.e = elements;
        this.f = angle;
        this.g = confidence;
    }
}
