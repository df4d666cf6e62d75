// Stand-in for Play services' success listener.
package tasks;

public interface SuccessCallback<T> {
    void onSuccess(T result);
}
