// Stand-in for ML Kit's recognized-text parcel: the whole text and its blocks.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.os.Parcelable;

import app.vision.internal.RecognizedTextCreator;

import java.util.List;

public final class zzsg {
    public static final Parcelable.Creator<zzsg> CREATOR = new RecognizedTextCreator();

    public final String a;
    public final List<zzsa> b;

    public zzsg(String text, List<zzsa> blocks) {
        this.a = text;
        this.b = blocks;
    }
}
