/*
 * Tests how a ClientRecord handles API calls. A call is held until the connection result arrives,
 * then it is checked against the features that the proxied client reports, and it ends in its
 * TaskSource. The helpers build three things: a client whose features each test picks, a
 * FeatureCheckCall wrapped around a registration lambda, and an unwrapped failure taken from a
 * task's getResult. Later tests drive the other parts directly: the PendingResultRegistry,
 * DispatchRunnable's kinds, recognizer pin and release counting, and the path from ClientCallbacks
 * events to sign-in, to the waiting calls and to the ConnectionManager.
 */
package api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.TaskExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import client.ApiSpec;
import components.DeferredSet;
import handlers.ClientHandler;
import mapping.StatusMapper;
import signin.SignInConnection;
import tasks.CompletionListenerEntry;
import tasks.ContinuationListener;
import tasks.TaskImpl;
import tasks.TaskSource;
import util.ClientConfig;

/** Play services' call dispatch: calls wait for the connection, check features, and report through their tasks. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallDispatchTest {
    /**
     * Builds a dynamic proxy, so a test can choose which features the client reports. getFeatures
     * returns the given array, and each other method is invoked on one StubClient through
     * reflection, so the record sees the stub's behaviour.
     */
    private static ApiSpec.RemoteClient client(Feature... features) {
        StubClient stub = new StubClient();
        return (ApiSpec.RemoteClient) java.lang.reflect.Proxy.newProxyInstance(ApiSpec.class.getClassLoader(),
                new Class[]{ApiSpec.RemoteClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getFeatures")) {
                        return features;
                    }
                    return method.invoke(stub, args);
                });
    }

    /**
     * Builds a TaskApiCall.Builder that carries only the registration. It is wrapped in a
     * FeatureApiCall with the needed features and the autoResolve flag, and then in a
     * FeatureCheckCall of the given type. The FeatureCheckCall reports to source and has its own
     * StatusMapper.
     */
    private static FeatureCheckCall call(int type, boolean autoResolve, RemoteCall registration, TaskSource source, Feature... needs) {
        TaskApiCall.Builder builder = new TaskApiCall.Builder();
        builder.registration = registration;
        return new FeatureCheckCall(type, new FeatureApiCall(builder, needs, autoResolve, 0), source, new StatusMapper());
    }

    /**
     * assertThrows fails the test when getResult returns normally, so every use also checks that
     * the task did not succeed. The cast holds because the failure is stored as the cause of
     * RuntimeExecutionException.
     */
    private static Exception failureOf(TaskImpl task) {
        RuntimeExecutionException e = assertThrows(RuntimeExecutionException.class, task::getResult);
        return (Exception) e.getCause();
    }

    /**
     * The client offers "text" at version 2. A call that needs version 1 runs once connected. A
     * call that needs version 3 fails with UnsupportedApiCallException, and its registration never
     * runs.
     */
    @Test
    public void callsWaitForTheConnectionAndNeedTheClientsFeatures() {
        ClientRecord record = new ClientRecord(client(new Feature("text", 2)));
        List<Object> invokedWith = new ArrayList<>();
        TaskSource ok = new TaskSource();
        TaskSource tooNew = new TaskSource();
        record.run(call(0, false, (c, listener) -> invokedWith.add(listener), ok, new Feature("text", 1)));
        record.run(call(0, false, (c, listener) -> invokedWith.add(listener), tooNew, new Feature("text", 3)));
        // Before handleConnection, run only queues, so neither registration has been called yet.
        assertTrue(invokedWith.isEmpty());

        // SUCCESS dispatches the queue. The registration receives the call's TaskSource as its
        // listener, which is why invokedWith ends up equal to [ok].
        record.handleConnection(ConnectionResult.SUCCESS);
        assertEquals(Collections.singletonList(ok), invokedWith);
        assertTrue(failureOf(tooNew.task) instanceof UnsupportedApiCallException);
        // the registry tracks the call's task until it completes
        assertTrue(record.registry.taskSources.containsKey(ok));

        // A record whose connection fails never runs its queued call. reportFailure fails the call
        // with an ApiException that carries the same SERVICE_MISSING code.
        ClientRecord refused = new ClientRecord(client());
        TaskSource waiting = new TaskSource();
        refused.run(call(0, false, (c, listener) -> invokedWith.add(listener), waiting));
        refused.reportFailure(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        assertEquals(ConnectionResult.SERVICE_MISSING, ((ApiException) failureOf(waiting.task)).getStatusCode());
    }

    /**
     * A RemoteException thrown by the registration becomes an ApiException with status 19. Its
     * message is the exception's simple class name, then ": ", then its message. Any other runtime
     * exception reaches the task as the same object.
     */
    @Test
    public void failuresOfARegistrationReachTheTask() throws Exception {
        ClientRecord record = new ClientRecord(client());
        TaskSource remote = new TaskSource();
        call(0, false, (c, l) -> { throw new RemoteException("gone"); }, remote).execute(record);
        ApiException e = (ApiException) failureOf(remote.task);
        assertEquals(19, e.getStatusCode());
        assertEquals("RemoteException: gone", e.getStatus().getStatusMessage());

        TaskSource crash = new TaskSource();
        IllegalStateException boom = new IllegalStateException("boom");
        call(0, false, (c, l) -> { throw boom; }, crash).execute(record);
        assertSame(boom, failureOf(crash.task));

        // Asking for auto-resolve on a type 2 call that needs a feature is rejected with
        // IllegalArgumentException while the call is being built.
        assertThrows(IllegalArgumentException.class, () -> call(2, true, (c, l) -> { }, new TaskSource(), new Feature("text", 1)));
        // without features there is nothing to resolve
        assertFalse(new FeatureApiCall(new TaskApiCall.Builder(), null, true, 0).autoResolve);
    }

    /**
     * Only calls tracked with true are failed by failTracked(false, status), and they are removed
     * from taskSources. A call tracked with false stays pending and stays tracked.
     */
    @Test
    public void registryFailsTrackedResultsAndDropsFinishedOnes() throws Exception {
        PendingResultRegistry registry = new PendingResultRegistry();
        TaskSource flagged = new TaskSource();
        TaskSource quiet = new TaskSource();
        call(0, false, (c, l) -> { }, flagged).trackIn(registry, true);
        call(0, false, (c, l) -> { }, quiet).trackIn(registry, false);

        registry.failTracked(false, new Status(ConnectionResult.SERVICE_DISABLED));
        // The flagged task is checked only after the main looper goes idle, so the failure is
        // delivered through that looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionResult.SERVICE_DISABLED, ((ApiException) failureOf(flagged.task)).getStatusCode());
        assertFalse(quiet.task.complete);
        assertFalse(registry.taskSources.containsKey(flagged));
        assertTrue(registry.taskSources.containsKey(quiet));

        // RemoveListenerCall completes a still-pending source with FALSE. After that, setException
        // and a second doExecute do not throw, and the task stays complete.
        RemoveListenerCall remove = new RemoveListenerCall(new ApiKey.KeyRef(), quiet);
        remove.doExecute(new ClientRecord(client()));
        assertEquals(Boolean.FALSE, quiet.task.getResult());
        quiet.setException(new Exception("late"));
        remove.doExecute(new ClientRecord(client()));
        assertTrue(quiet.task.complete);
    }

    /**
     * DispatchRunnable chooses its action by the kind number. Kind 3 resolves a provider into a
     * DeferredSet, kind 1 delivers a CompletionListenerEntry, and kind 2 calls a
     * ContinuationListener.
     */
    @Test
    public void deferredActionsRunByKind() {
        DeferredSet set = new DeferredSet(new HashSet<>());
        com.google.firebase.inject.Provider<Object> provider = () -> "value";
        // Before values is assigned, kind 3 parks the provider in pending. After values is a set,
        // the same runnable calls the provider and adds "value".
        new DispatchRunnable(set, 3, provider).run();
        assertTrue(set.pending.contains(provider));
        set.values = new HashSet<>();
        new DispatchRunnable(set, 3, provider).run();
        assertEquals(Collections.singleton("value"), set.values);

        List<Object> completed = new ArrayList<>();
        TaskImpl<String> done = new TaskImpl<>();
        done.setResult("ok");
        CompletionListenerEntry entry = new CompletionListenerEntry(TaskExecutors.MAIN_THREAD, completed::add);
        new DispatchRunnable(done, 1, entry).run();
        // With callback cleared, the second dispatch does nothing, so done shows up in completed
        // only once.
        entry.callback = null;
        new DispatchRunnable(done, 1, entry).run();
        assertEquals(Collections.singletonList(done), completed);

        TaskImpl<String> failed = new TaskImpl<>();
        IllegalStateException cause = new IllegalStateException("no model");
        failed.setException(cause);
        List<Exception> failures = new ArrayList<>();
        ContinuationListener continuation = failures::add;
        // Kind 2 on a failed task calls onFailure with the stored exception. On the succeeded task
        // it calls onSuccess with "ok" and leaves failures unchanged.
        new DispatchRunnable(failed, 2, continuation).run();
        assertEquals(Collections.singletonList(cause), failures);
        List<Object> results = new ArrayList<>();
        new DispatchRunnable(done, 2, new ContinuationListener() {
            public void onFailure(Exception failure) { failures.add(failure); }
            public void onSuccess(Object result) { results.add(result); }
        }).run();
        assertEquals(Collections.singletonList("ok"), results);
        assertEquals(Collections.singletonList(cause), failures);
    }

    /**
     * The recognizer is pinned twice. The first release completes its task and clears the shared
     * ResultCache, but it leaves the detector open. The second release closes it, sets closed and
     * clears loaded. A third release throws IllegalStateException.
     */
    @Test
    public void lastReleaseClosesTheRecognizersEngine() {
        List<String> engine = new ArrayList<>();
        ocr.mlkit.RecognizerTask recognizer = new ocr.mlkit.RecognizerTask(new com.google.android.gms.internal.mlkit_vision_text_common.u_2("text"),
                new ocr.mlkit.ImageDetector() {
                    public void open() { engine.add("open"); }
                    public recognition.RecognizedText detect(vision.VisionImage image) { return null; }
                    public void close() { engine.add("close"); }
                }, null);
        recognizer.pin();
        recognizer.pin();
        recognizer.loaded.set(true);
        cache.ResultCache.entries.put("options", "result");
        // Using Runnable::run as the executor runs the release work on the calling thread, so its
        // effects can be checked right away.
        TaskImpl<Void> first = recognizer.release(Runnable::run);
        assertTrue(first.complete);
        assertTrue(engine.isEmpty());
        assertTrue(cache.ResultCache.entries.isEmpty());
        recognizer.release(Runnable::run);
        assertEquals(Collections.singletonList("close"), engine);
        assertTrue(recognizer.closed);
        assertFalse(recognizer.loaded.get());
        assertThrows(IllegalStateException.class, () -> recognizer.release(Runnable::run));
    }

    /**
     * onConnected calls startSignIn with the same ClientCallbacks, and onConnectionSuspended calls
     * disconnect, in that order. ConnectionRunnable with 0 then fails the call queued on the
     * listener record with status 4.
     */
    @Test
    public void connectionEventsGoToSignInAndTheManager() {
        ClientCallbacks callbacks = new ClientCallbacks(null, new ClientHandler(Looper.getMainLooper()), new ClientConfig(new HashSet<>()));
        List<String> events = new ArrayList<>();
        callbacks.signInConnection = new SignInConnection() {
            public void startSignIn(ClientCallbacks c) { events.add("start " + (c == callbacks)); }
            public void disconnect() { events.add("disconnect"); }
        };
        ClientRecord record = new ClientRecord(client());
        TaskSource waiting = new TaskSource();
        record.run(call(0, false, (c, l) -> { }, waiting));
        callbacks.signInListener = record;
        callbacks.onConnected();
        callbacks.onConnectionSuspended(1);
        assertEquals(java.util.Arrays.asList("start true", "disconnect"), events);
        new ConnectionRunnable(0, callbacks).run();
        assertEquals(4, ((ApiException) failureOf(waiting.task)).getStatusCode());

        // The int passed to ThreadLocalValue picks its initial value: 0 gives Boolean.FALSE and 1
        // gives 0L.
        assertEquals(Boolean.FALSE, new ThreadLocalValue(0).get());
        assertEquals(0L, new ThreadLocalValue(1).get());

        ConnectionManager manager = new ConnectionManager(Looper.getMainLooper());
        // The background change reaches the manager only after the main looper is idled.
        new ConnectionStateListener(manager).onBackgroundStateChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.inBackground);
    }
}
