// Stand-in for Play services' queued completion listener: runs it on its executor either way.
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry implements TaskListener {
    private final Executor executor;
    private final CompleteCallback callback;

    public CompletionListenerEntry(Executor executor, CompleteCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void dispatch(TaskImpl<?> task) {
        executor.execute(() -> callback.onComplete(task));
    }
}
