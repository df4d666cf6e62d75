// Stand-in for ML Kit's cache of loaded models, cleared when a recognizer is released.
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
