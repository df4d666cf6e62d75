// Stand-in for ML Kit's cache of recent results, cleared when a recognizer is released.
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
