// Stand-in for Play services' completion listener.
package tasks;

public interface CompleteCallback {
    void onComplete(TaskImpl<?> task);
}
