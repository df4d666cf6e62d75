/*
 * A multimap over a HashMap from each key to an ArrayList of Long values; put appends, so
 * duplicates and insertion order are kept, and containsEntry searches only the one key's list.
 */
package app.vision.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keys each mapped to the list of values added under them, in the order added.
 */
public class BaseValueMultimap implements MultiValueMap {
    private final HashMap<Object, Collection<Long>> mapping = new HashMap<>();

    @Override
    public Map getMapping() {
        // This is the live map itself, so changes made through it show in this multimap.
        return mapping;
    }

    @Override
    public Set getKeys() {
        return mapping.keySet();
    }

    @Override
    public boolean containsEntry(Object key, Long value) {
        Collection<Long> values = mapping.get(key);
        return values != null && values.contains(value);
    }

    @Override
    public void put(Object key, Long value) {
        mapping.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
