// Stand-in for ML Kit's multimap factory.
package com.google.android.gms.internal.mlkit_vision_text_common;

import app.vision.internal.BaseValueMultimap;

public final class zzar {
    public static BaseValueMultimap e() {
        return new BaseValueMultimap();
    }
}
