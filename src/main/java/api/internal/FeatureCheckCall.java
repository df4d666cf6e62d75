/*
 * Adapts a FeatureApiCall into a queued call whose outcome lands on a TaskSource. Running it
 * invokes the builder's registration with the record's client and the task source. Remote failures
 * become an ApiException or a ResolvableApiException, runtime failures are set directly, and a
 * DeadObjectException propagates to the caller. The required features and the auto-resolve flag
 * come from the wrapped call. trackIn registers the source in a PendingResultRegistry, together
 * with a main-thread completion listener that removes it again.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskExecutors;

import mapping.StatusMapper;
import tasks.CompletionListenerEntry;
import tasks.TaskImpl;
import tasks.TaskSource;

public final class FeatureCheckCall extends FeatureAwareCall {

    public final TaskSource taskSource;
    public final TaskApiCall apiCall;
    public final StatusMapper statusMapper;

    public FeatureCheckCall(int i, FeatureApiCall featureApiCall, TaskSource source, StatusMapper mapper) {
        super(i);
        this.taskSource = source;
        this.apiCall = featureApiCall;
        this.statusMapper = mapper;
        // Call type 2 cannot auto-resolve features. For example, a type-2 call whose
        // FeatureApiCall has autoResolve true fails at construction with IllegalArgumentException.
        if (i == 2 && featureApiCall.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void execute(ClientRecord clientRecord) throws DeadObjectException {
        TaskSource source = this.taskSource;
        // The task source is set here only when the invocation throws; on a normal return its
        // completion is left to the registration it was handed.
        try {
            ((FeatureApiCall) this.apiCall).builder.registration.invoke(clientRecord.client, source);
        } catch (DeadObjectException e) {
            // DeadObjectException is rethrown without touching the task. It is a subclass of
            // RemoteException, so this clause must come before the RemoteException one.
            throw e;
        } catch (RemoteException e2) {
            onFailure(ApiCall.toStatus(e2));
        } catch (RuntimeException e3) {
            source.setException(e3);
        }
    }

    @Override
    public final Feature[] requiredFeatures(ClientRecord clientRecord) {
        return this.apiCall.features;
    }

    @Override
    public final void onFailure(Status status) {
        this.statusMapper.getClass();
        // Status with a resolution becomes a resolvable exception; otherwise a plain one.
        ApiException apiException = status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
        this.taskSource.setException(apiException);
    }

    @Override
    public final void onRuntimeFailure(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final boolean autoResolvesFeatures(ClientRecord clientRecord) {
        return this.apiCall.autoResolve;
    }

    @Override
    public final void trackIn(PendingResultRegistry registry, boolean z) {
        TaskSource source = this.taskSource;
        // The boolean argument becomes the source's flag. PendingResultRegistry.failTracked fails
        // flagged entries even when its own boolean argument is false.
        registry.taskSources.put(source, Boolean.valueOf(z));
        TaskImpl task = source.task;
        // Once the task completes, the listener removes the source from the registry on the main
        // thread, so failTracked no longer reaches finished tasks.
        task.listenerQueue.add(new CompletionListenerEntry(TaskExecutors.MAIN_THREAD, new RemoveCallback(registry, source)));
        task.flushListeners();
    }
}
