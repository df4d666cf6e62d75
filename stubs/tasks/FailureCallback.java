// Stand-in for Play services' failure listener.
package tasks;

public interface FailureCallback {
    void onFailure(Exception failure);
}
