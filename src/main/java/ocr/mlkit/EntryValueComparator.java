/*
 * Orders Map entries by their Integer values, smallest first; a non-Integer value throws
 * ClassCastException and a null value throws NullPointerException.
 */
package ocr.mlkit;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    @Override
    public int compare(Object a, Object b) {
        Map.Entry entryA = (Map.Entry) a;
        Map.Entry entryB = (Map.Entry) b;
        return ((Integer) entryA.getValue()).compareTo((Integer) entryB.getValue());
    }
}
