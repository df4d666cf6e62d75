/*
 * A remote-client implementation that also serves as a ServiceConnection and reports minimal
 * capabilities. It gives an empty scope set, an empty feature array, required version 0, no need
 * for sign-in or an account, and a null disconnect reason. requestService and onSignOut do
 * nothing.
 */
package api.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import client.ApiSpec;

public final class StubClient implements ApiSpec.RemoteClient, ServiceConnection {
    @Override
    public final Set<Scope> getScopes() {
        // Collections.emptySet is immutable, so a caller that tries to add a scope gets
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public final void requestService(IAccountAccessor accessor, Set<Scope> set) {
    }

    @Override
    public final void disconnect(String str) {
        throw null;
    }

    @Override
    public final void onSignOut(ClientWrapper clientWrapper) {
    }

    @Override
    public final String getEndpointName() {
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean needsSignIn() {
        return false;
    }

    @Override
    public final int getRequiredVersion() {
        return 0;
    }

    @Override
    public final Feature[] getFeatures() {
        // A new zero-length array is returned on each call, so callers never share one instance.
        return new Feature[0];
    }

    @Override
    public final boolean isConnected() {
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        throw null;
    }

    @Override
    public final void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        throw null;
    }

    @Override
    public final String getDisconnectReason() {
        return null;
    }

    @Override
    public final boolean needsAccount() {
        return false;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    @Override
    public final void disconnect() {
        throw null;
    }
}
