/*
 * Bridges a service client's connection events to a sign-in flow. Once connected it starts sign-in
 * on the held SignInConnection, and on suspension it disconnects that connection. A failed
 * connection result goes to the SignInListener, which is cast to SignInHandler. The constructor
 * does not assign signInListener or signInConnection, so both must be set before any callback
 * fires.
 */
package api.internal;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import auth.CallbacksStub;
import client.ServiceClient;
import handlers.ClientHandler;
import signin.ClientBuilder;
import signin.SignInConnection;
import signin.SignInDefaults;
import util.ClientConfig;

public final class ClientCallbacks extends CallbacksStub implements ServiceClient.ConnectionListener, ServiceClient.FailureListener {
    /**
     * Every instance takes this shared builder from SignInDefaults rather than from its
     * configuration.
     */
    public static final ClientBuilder DEFAULT_BUILDER = SignInDefaults.BUILDER;

    public final Context context;
    public final Handler handler;
    public SignInListener signInListener;
    public SignInConnection signInConnection;
    public final ClientConfig config;
    public final Set scopes;
    public final ClientBuilder builder;

    public ClientCallbacks(Context context, ClientHandler clientHandler, ClientConfig clientConfig) {
        this.context = context;
        // The ClientHandler is kept as a plain android.os.Handler, and the scopes on the next
        // lines are copied from the configuration.
        this.handler = clientHandler;
        this.config = clientConfig;
        this.scopes = clientConfig.scopes;
        this.builder = DEFAULT_BUILDER;
    }

    @Override
    public final void onConnected() {
        this.signInConnection.startSignIn(this);
    }

    @Override
    public final void onConnectionResultFailed(ConnectionResult connectionResult) {
        ((SignInHandler) this.signInListener).reportFailure(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.signInConnection.disconnect();
    }
}
