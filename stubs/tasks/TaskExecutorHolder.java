// Stand-in for Play services' task executors: the main thread's is the served one.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    public static final Executor mainThread = TaskExecutors.MAIN_THREAD;
}
