// Stand-in for Play services' task: completes once with a result or a failure and hands it to its listeners.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class TaskImpl<T> {
    public final Object lock = new Object();
    /** Listeners waiting for completion; each is taken off the queue when it is flushed. */
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public T result;
    Exception exception;
    public volatile boolean complete;

    public TaskImpl<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        listenerQueue.add(new SuccessListenerEntry<>(executor, listener));
        flushListeners();
        return this;
    }

    public void setResult(T value) {
        synchronized (lock) {
            result = value;
            complete = true;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception failure) {
        synchronized (lock) {
            exception = failure;
            complete = true;
        }
        listenerQueue.flush(this);
    }

    /** The result; a failure is thrown wrapped. */
    public T getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    /** Hands the completed task to every queued listener; does nothing before completion. */
    public void flushListeners() {
        if (complete) {
            listenerQueue.flush(this);
        }
    }
}
