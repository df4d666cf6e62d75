// Stand-in for ML Kit's immutable list: only the empty one is used.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.AbstractList;

public final class zzbn extends AbstractList {
    private static final zzbn EMPTY = new zzbn();

    public static zzbn i() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
