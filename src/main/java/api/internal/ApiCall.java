/*
 * Defines the abstract base for queued calls. Each call carries an integer call type fixed at
 * construction. Subclasses supply how to run against a ClientRecord, how to register in a
 * PendingResultRegistry, and how to report a Status or a runtime failure. The static helper turns
 * a RemoteException into a Status.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Base for queued calls, with a call type and hooks for run, result tracking and failure.
 */
public abstract class ApiCall {

    public final int callType;

    public ApiCall(int i) {
        this.callType = i;
    }

    /**
     * Uses the REMOTE_EXCEPTION code and a message of the simple class name, a colon and the
     * localized message. For example, an exception with no message gives "DeadObjectException:
     * null".
     */
    public static Status toStatus(RemoteException remoteException) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
    }

    /**
     * DeadObjectException is the only checked exception allowed out, so a caller can tell a dead
     * remote process apart from other failures.
     */
    public abstract void execute(ClientRecord clientRecord) throws DeadObjectException;

    public abstract void trackIn(PendingResultRegistry registry, boolean z);

    public abstract void onFailure(Status status);

    public abstract void onRuntimeFailure(RuntimeException runtimeException);
}
