// Stand-in for Play services' continuation listener: told when the task it continues succeeds or fails.
package tasks;

public interface ContinuationListener extends FailureCallback {
    /** The continued task's result; a listener that only waits for failures ignores it. */
    default void onSuccess(Object result) {
    }
}
