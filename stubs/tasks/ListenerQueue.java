// Stand-in for Play services' queue of a task's listeners.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ListenerQueue {
    private final Queue<TaskListener> queue = new ConcurrentLinkedQueue<>();

    public void add(TaskListener listener) {
        queue.add(listener);
    }

    /** Hands the task to every queued listener, each taken off the queue. */
    public void flush(TaskImpl<?> task) {
        TaskListener listener;
        while ((listener = queue.poll()) != null) {
            listener.dispatch(task);
        }
    }
}
