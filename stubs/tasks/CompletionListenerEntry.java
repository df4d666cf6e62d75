// Stand-in for Play services' queued completion listener: runs it on its executor either way, unless cleared.
package tasks;

import java.util.concurrent.Executor;

import api.internal.DispatchRunnable;

public final class CompletionListenerEntry implements TaskListener {
    public final Object lock = new Object();
    private final Executor executor;
    public CompleteCallback callback;

    public CompletionListenerEntry(Executor executor, CompleteCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void dispatch(TaskImpl<?> task) {
        executor.execute(new DispatchRunnable(task, 1, this));
    }
}
