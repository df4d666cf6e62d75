/*
 * A queued call of type 4 that unregisters whatever is bound under a KeyRef in a ClientRecord's
 * bindings. When no binding exists, running it completes the task with Boolean.FALSE, and its
 * feature queries report no required features and no auto-resolve.
 */
package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import tasks.TaskImpl;
import tasks.TaskSource;

public final class RemoveListenerCall extends TaskCompletionCall {

    public final ApiKey.KeyRef key;

    public RemoveListenerCall(ApiKey.KeyRef keyRef, TaskSource source) {
        super(4, source);
        this.key = keyRef;
    }

    @Override
    public final void doExecute(ClientRecord clientRecord) throws RemoteException {
        BinderHolder binderHolder = (BinderHolder) clientRecord.bindings.remove(this.key);
        if (binderHolder != null) {
            throw null;
        }
        TaskImpl task = this.taskSource.task;
        // The completion check and the write share the task's lock, so an already completed task
        // returns here and keeps its earlier result.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = Boolean.FALSE;
        }
        // Listeners are flushed after the lock is released, so their callbacks do not run while it
        // is held.
        task.listenerQueue.flush(task);
    }

    @Override
    public final Feature[] requiredFeatures(ClientRecord clientRecord) {
        BinderHolder binderHolder = (BinderHolder) clientRecord.bindings.get(this.key);
        if (binderHolder == null) {
            // With no binding under the key, null means no features are required.
            return null;
        }
        throw null;
    }

    @Override
    public final boolean autoResolvesFeatures(ClientRecord clientRecord) {
        BinderHolder binderHolder = (BinderHolder) clientRecord.bindings.get(this.key);
        if (binderHolder == null) {
            return false;
        }
        throw null;
    }

    /**
     * Left empty, so this call is never tracked and PendingResultRegistry.failTracked cannot fail
     * its task.
     */
    @Override
    public final void trackIn(PendingResultRegistry registry, boolean z) {
    }
}
