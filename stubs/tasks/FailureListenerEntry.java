// Stand-in for Play services' queued failure listener: runs it on its executor when the task failed.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class FailureListenerEntry implements TaskListener {
    private final Executor executor;
    private final OnFailureListener callback;

    public FailureListenerEntry(Executor executor, OnFailureListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void dispatch(TaskImpl<?> task) {
        Exception failure = task.exception;
        if (failure != null) {
            executor.execute(() -> callback.onFailure(failure));
        }
    }
}
