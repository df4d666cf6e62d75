/*
 * Collection interface that also exposes the keys of its elements as a set.
 */
package app.vision.internal;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {
    Set getKeys();
}
