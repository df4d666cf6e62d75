// Stand-in for Play services' queued success listener: runs it on its executor when the task succeeded.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class SuccessListenerEntry<T> implements TaskListener {
    private final Executor executor;
    private final OnSuccessListener<? super T> callback;

    public SuccessListenerEntry(Executor executor, OnSuccessListener<? super T> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispatch(TaskImpl<?> task) {
        if (task.exception == null) {
            T result = (T) task.result;
            executor.execute(() -> callback.onSuccess(result));
        }
    }
}
