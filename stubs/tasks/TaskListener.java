// Stand-in for Play services' queued task listener.
package tasks;

public interface TaskListener {
    void dispatch(TaskImpl<?> task);
}
