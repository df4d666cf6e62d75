// Stand-in for Play services' API description: the client an API connects through.
package client;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import api.internal.ClientWrapper;

public interface ApiSpec {
    /** A connection to one Play services API. */
    interface RemoteClient {
        Set<Scope> getScopes();

        void requestService(IAccountAccessor accessor, Set<Scope> scopes);

        void disconnect(String reason);

        void onSignOut(ClientWrapper wrapper);

        String getEndpointName();

        boolean needsSignIn();

        int getRequiredVersion();

        Feature[] getFeatures();

        boolean isConnected();

        boolean isConnecting();

        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        String getDisconnectReason();

        boolean needsAccount();

        void disconnect();
    }
}
