/*
 * A base for queued calls that report through a TaskSource. Subclasses implement doExecute, and
 * execute maps its failures onto the task.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

public abstract class TaskCompletionCall extends FeatureAwareCall {

    public final TaskSource taskSource;

    public TaskCompletionCall(int i, TaskSource source) {
        super(i);
        this.taskSource = source;
    }

    public abstract void doExecute(ClientRecord clientRecord) throws RemoteException;

    @Override
    public final void execute(ClientRecord clientRecord) throws DeadObjectException {
        try {
            doExecute(clientRecord);
        } catch (DeadObjectException e) {
            onFailure(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            onFailure(ApiCall.toStatus(e2));
        } catch (RuntimeException e3) {
            this.taskSource.setException(e3);
        }
    }

    @Override
    public final void onFailure(Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void onRuntimeFailure(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }
}
