/*
 * Contract for a map from keys to Long values, with lookup, key set and insertion.
 */
package app.vision.internal;

import java.util.Map;
import java.util.Set;

public interface MultiValueMap {
    Map getMapping();

    Set getKeys();

    boolean containsEntry(Object object, Long value);

    void put(Object key, Long value);
}
