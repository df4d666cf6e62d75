// Stand-in for Play services' task completion source: the side that completes its task.
package tasks;

public final class TaskSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();

    public void setException(Exception failure) {
        task.setException(failure);
    }
}
