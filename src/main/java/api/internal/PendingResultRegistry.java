/*
 * Tracks outstanding pending results and task sources in weakly keyed, synchronized maps, each key
 * mapped to a Boolean flag, and fails them in bulk with a Status.
 */
package api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskSource;

public final class PendingResultRegistry {

    /**
     * Weak keys let an entry disappear once nothing else references its result or source, so the
     * registry does not keep them alive.
     */
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map taskSources = Collections.synchronizedMap(new WeakHashMap());

    /**
     * When the boolean argument is true, every tracked entry fails; when it is false, only flagged
     * entries fail. For example, with A flagged true, B flagged false and an argument of false,
     * only A fails.
     */
    public final void failTracked(boolean z, Status status) {
        Map map;
        Map map2;
        // Each map is copied under its own lock and the copies are then iterated without a lock.
        // Callbacks triggered by a failure, such as RemoveCallback, can then change the maps
        // without a ConcurrentModificationException.
        synchronized (this.pendingResults) {
            map = new HashMap(this.pendingResults);
        }
        synchronized (this.taskSources) {
            map2 = new HashMap(this.taskSources);
        }
        for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        // Each selected task source fails with a new ApiException that wraps the status.
        for (Map.Entry entry2 : (java.util.Set<Map.Entry>) map2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskSource) entry2.getKey()).setException(new ApiException(status));
            }
        }
    }
}
