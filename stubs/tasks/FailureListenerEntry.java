// Stand-in for Play services' queued failure listener: runs it on its executor when the task failed.
package tasks;

import java.util.concurrent.Executor;

public final class FailureListenerEntry implements TaskListener {
    private final Executor executor;
    private final FailureCallback callback;

    public FailureListenerEntry(Executor executor, FailureCallback callback) {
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
