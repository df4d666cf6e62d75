// Stand-in for Play services' task: completes once with a result or a failure and hands it to its listeners.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class TaskImpl<T> {
    /** Listeners waiting for completion; each is taken off the queue when it is flushed. */
    public final Queue<TaskListener> listenerQueue = new ConcurrentLinkedQueue<>();
    T result;
    Exception exception;
    private volatile boolean complete;

    public TaskImpl<T> addOnSuccessListener(Executor executor, SuccessCallback<? super T> listener) {
        listenerQueue.add(new SuccessListenerEntry<>(executor, listener));
        flushListeners();
        return this;
    }

    public void setResult(T value) {
        result = value;
        complete = true;
        flushListeners();
    }

    public void setException(Exception failure) {
        exception = failure;
        complete = true;
        flushListeners();
    }

    /** Hands the completed task to every queued listener; does nothing before completion. */
    public void flushListeners() {
        if (!complete) {
            return;
        }
        TaskListener listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.dispatch(this);
        }
    }
}
