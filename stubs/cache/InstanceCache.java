// Stand-in for ML Kit's lazy instance map: one value per key, made on its first request.
package cache;

import java.util.HashMap;
import java.util.Map;

public abstract class InstanceCache {
    private final Map<Object, Object> instances;

    public InstanceCache(int capacity) {
        instances = new HashMap<>(capacity);
    }

    protected abstract Object create(Object key);

    public final Object get(Object key) {
        synchronized (instances) {
            Object value = instances.get(key);
            if (value == null) {
                value = create(key);
                instances.put(key, value);
            }
            return value;
        }
    }
}
