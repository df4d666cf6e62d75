// Stand-in for ML Kit's worker threads' queue of tasks posted while another runs.
package runtime;

import java.util.ArrayDeque;

public final class TaskQueueExecutor {
    public static final ThreadLocal<ArrayDeque<Runnable>> pendingTasks = new ThreadLocal<>();
}
