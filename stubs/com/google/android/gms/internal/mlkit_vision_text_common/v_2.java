// Stand-in for ML Kit's list and logger helpers.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import app.vision.internal.Transform;

public final class v_2 {
    /** Each item of the list, mapped in order. */
    public static AbstractList c(List list, Transform transform) {
        ArrayList mapped = new ArrayList(list.size());
        for (Object item : list) {
            mapped.add(transform.apply(item));
        }
        return mapped;
    }

    /** The event logger of a library. */
    public static u_2 d(String libraryName) {
        return new u_2(libraryName);
    }
}
