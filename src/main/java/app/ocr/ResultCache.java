/*
 * Pairs a per-instance HashMap with a capacity fixed at construction; the annotation silences
 * Android lint's sparse-array advice.
 */
package app.ocr;

import android.annotation.SuppressLint;

import java.util.HashMap;

public final class ResultCache {
    public final HashMap entries;
    public final int capacity;

    @SuppressLint(value={"UseSparseArrays"})
    public ResultCache(int capacity) {
        this.capacity = capacity;
        this.entries = new HashMap();
    }
}
