package api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Queue;

import client.ApiSpec;

/**
 * One API client and the calls made on it: calls wait until the client connects, then run if the
 * client offers the features they need.
 */
public class ClientRecord implements SignInHandler {
    public final ApiSpec.RemoteClient client;
    /** Listener registrations, by the identity of their keys. */
    public final Map bindings = new IdentityHashMap();
    public final PendingResultRegistry registry = new PendingResultRegistry();
    public final Queue<ApiCall> waiting = new ArrayDeque<>();
    public boolean connected;

    public ClientRecord(ApiSpec.RemoteClient client) {
        this.client = client;
    }

    /** Runs the call now when connected, else keeps it for the connection. */
    public void run(ApiCall call) {
        if (connected) {
            execute(call);
        } else {
            waiting.add(call);
        }
    }

    private void execute(ApiCall call) {
        if (call instanceof FeatureAwareCall) {
            // Features are checked before tracking, so an unsupported call is never registered and
            // gets no later disconnect failure.
            Feature missing = missingFeature(((FeatureAwareCall) call).requiredFeatures(this));
            if (missing != null) {
                call.onRuntimeFailure(new UnsupportedApiCallException(missing));
                return;
            }
        }
        // Tracked before running, so a DeadObjectException during execute fails this call too
        // through failTracked.
        call.trackIn(registry, false);
        try {
            call.execute(this);
        } catch (DeadObjectException e) {
            // The call's own failure arrives through the registry, not from here.
            handleDisconnect();
        }
    }

    private Feature missingFeature(Feature[] required) {
        // Null means the call needs no feature.
        if (required == null) {
            return null;
        }
        Feature[] offered = client.getFeatures();
        for (Feature feature : required) {
            boolean found = false;
            for (Feature have : offered) {
                // Names must match and the offered version must be at least the required one:
                // required 2 passes with 3 or 2, fails with 1.
                found |= have.getName().equals(feature.getName()) && have.getVersion() >= feature.getVersion();
            }
            if (!found) {
                // The first missing feature, in the order required lists them, is the one
                // reported.
                return feature;
            }
        }
        return null;
    }

    /** The connection's outcome: success runs the waiting calls, any other code fails them with it. */
    public void handleConnection(int code) {
        // Any code but SUCCESS leaves the record disconnected.
        connected = code == ConnectionResult.SUCCESS;
        ApiCall call;
        // The queue is drained either way: on success each call runs, otherwise each fails with
        // the same code.
        while ((call = waiting.poll()) != null) {
            if (connected) {
                execute(call);
            } else {
                call.onFailure(new Status(code));
            }
        }
    }

    /** The connection was lost: every result still pending fails. */
    public void handleDisconnect() {
        // Calls still in waiting are not touched; only tracked results fail.
        connected = false;
        registry.failTracked(true, new Status(ConnectionResult.SERVICE_DISABLED, "The connection to Google Play services was lost"));
    }

    @Override
    public void reportFailure(ConnectionResult result) {
        // A sign-in failure is handled like a failed connection, so its error code fails every
        // waiting call.
        handleConnection(result.getErrorCode());
    }
}
