/*
 * A completion callback with two untyped slots. When it is built from a registry and a task
 * source, onComplete removes that source from the registry's tracked task sources.
 */
package api.internal;

import oids.KnownIds;
import tasks.CompleteCallback;
import tasks.TaskImpl;
import tasks.TaskSource;

public final class RemoveCallback implements CompleteCallback {

    public final Object target;
    public final Object payload;

    /**
     * This constructor fills the slots with the given byte array and KnownIds.DEFAULT_ID instead
     * of a registry and a source.
     */
    public RemoveCallback(byte[] bArr) {
        this.payload = KnownIds.DEFAULT_ID;
        this.target = bArr;
    }

    public RemoveCallback(PendingResultRegistry registry, TaskSource source) {
        this.target = registry;
        this.payload = source;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        ((PendingResultRegistry) this.target).taskSources.remove((TaskSource) this.payload);
    }
}
