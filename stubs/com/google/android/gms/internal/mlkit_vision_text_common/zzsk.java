// Stand-in for ML Kit's symbol parcel: text, box and corners.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public final class zzsk {
    public String a;
    public Rect b;
    public List<Point> c;
}
