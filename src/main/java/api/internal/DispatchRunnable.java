/*
 * Runs one of five deferred actions chosen by an integer kind, casting the two stored objects to
 * what that action needs. Kind 1 calls a completion callback under its entry's lock. Kind 2
 * delivers a task's result or failure to a continuation listener. Kind 3 adds a provider's value
 * to a DeferredSet, or parks the provider, and kind 4 drains a reference queue for cleanup. Every
 * other kind releases a shared recognizer resource and clears two caches. The two constructors
 * take their arguments in different orders, so a caller must match the kind to the objects it
 * passes.
 */
package api.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.CancellationException;

import com.google.firebase.inject.Provider;

import cache.ModelCache;
import cache.ResultCache;
import components.DeferredSet;
import ocr.mlkit.RecognizerTask;
import runtime.CleanupReference;
import runtime.SharedResource;
import tasks.CompleteCallback;
import tasks.CompletionListenerEntry;
import tasks.ContinuationListener;
import tasks.TaskImpl;
import tasks.TaskListener;
import tasks.TaskSource;
import com.google.android.gms.common.internal.Preconditions;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(TaskListener listener, TaskImpl task, int i) {
        this.kind = i;
        this.first = listener;
        this.second = task;
    }

    /**
     * This constructor's argument order differs from the one above: its first parameter becomes
     * second and its last becomes first.
     */
    public DispatchRunnable(Object second, int i, Object first) {
        this.kind = i;
        this.second = second;
        this.first = first;
    }

    // kind picks the deferred action: task callbacks, set population, reference cleanup or resource release
    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 3:
                DeferredSet deferredSet = (DeferredSet) this.second;
                Provider provider = (Provider) this.first;
                // Locking the set keeps the null check and the add together as one step against
                // other code that locks the same set.
                synchronized (deferredSet) {
                    // While values is still null, the provider is parked in pending without being
                    // resolved; once values exists, get() resolves it at once.
                    if (deferredSet.values == null) {
                        deferredSet.pending.add(provider);
                    } else {
                        deferredSet.values.add(provider.get());
                    }
                }
                return;
            case 1:
                // A null callback is skipped, and the callback is read and called while holding
                // the entry's lock.
                synchronized (((CompletionListenerEntry) this.first).lock) {
                    CompleteCallback callback = ((CompletionListenerEntry) this.first).callback;
                    if (callback != null) {
                        callback.onComplete((TaskImpl) this.second);
                    }
                }
                return;
            case 2:
                // onSuccess runs inside this try, so exceptions it throws are also routed to
                // onFailure by the clauses below.
                try {
                    ((ContinuationListener) this.first).getClass();
                    ((ContinuationListener) this.first).onSuccess(((TaskImpl) this.second).getResult());
                    return;
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped: a cause that is an Exception goes
                    // to onFailure directly, and any other cause passes the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener) this.first).onFailure((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationListener) this.first).onFailure(e);
                        return;
                    }
                } catch (CancellationException unused) {
                    ((ContinuationListener) this.first).getClass();
                    throw null;
                } catch (Exception e2) {
                    ((ContinuationListener) this.first).onFailure(e2);
                    return;
                }
            default:
                SharedResource resource = (SharedResource) this.second;
                TaskSource source = (TaskSource) this.first;
                // Each release drops one reference; checkState throws IllegalStateException if the
                // count goes below zero.
                int decrementAndGet = resource.refCount.decrementAndGet();
                Preconditions.checkState(decrementAndGet >= 0);
                // Only the release that reaches zero closes the engine. For example, with a count
                // of 2 the first release leaves 1 and only clears the caches, and the second
                // reaches 0 and closes.
                if (decrementAndGet == 0) {
                    // This path needs the shared resource to be a RecognizerTask, otherwise the
                    // cast fails.
                    RecognizerTask recognizer = (RecognizerTask) resource;
                    synchronized (recognizer) {
                        recognizer.closed = true;
                        recognizer.engine.close();
                    }
                    // The resource is marked not loaded only after its engine has been closed.
                    resource.loaded.set(false);
                }
                // Both caches are cleared on every release, not only the last one, and then the
                // source's task completes with a null result.
                ModelCache.entries.clear();
                ResultCache.entries.clear();
                source.task.setResult(null);
                return;
            case 4:
                Set set = (Set) this.first;
                ReferenceQueue referenceQueue = (ReferenceQueue) this.second;
                // Loops until the set is empty. remove() blocks until a reference is enqueued, so
                // this thread waits here while tracked references remain.
                while (!set.isEmpty()) {
                    // An interrupt is swallowed and the loop checks the set again, so interrupting
                    // this thread does not end the wait while the set is non-empty.
                    try {
                        CleanupReference reference = (CleanupReference) referenceQueue.remove();
                        // Cleanup runs only when the reference was still in its set, because
                        // remove returns true just for a present element.
                        if (reference.references.remove(reference)) {
                            reference.clear();
                            reference.cleanup.run();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
        }
    }
}
