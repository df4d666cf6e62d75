/*
 * A Runnable that switches on an integer kind. Kind 0 treats the target as ClientCallbacks and
 * reports a SIGN_IN_REQUIRED failure to its sign-in listener. Any other kind treats the target as
 * a Runnable and runs it after installing a fresh task queue.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayDeque;

import runtime.TaskQueueExecutor;

public final class ConnectionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ConnectionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs signInListener to be set and to be a SignInHandler, otherwise the
                // cast fails.
                SignInListener listener = ((ClientCallbacks) this.target).signInListener;
                ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
                ((SignInHandler) listener).reportFailure(result);
                return;
            default:
                Runnable runnable = (Runnable) this.target;
                // An empty ArrayDeque goes into TaskQueueExecutor.pendingTasks before the wrapped
                // runnable starts.
                TaskQueueExecutor.pendingTasks.set(new ArrayDeque<>());
                runnable.run();
                return;
        }
    }
}
