// Stand-in for Play services' continuation listener: told when the task it continues succeeds or fails.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface ContinuationListener extends OnFailureListener {
    /** The continued task's result; a listener that only waits for failures ignores it. */
    default void onSuccess(Object result) {
    }
}
