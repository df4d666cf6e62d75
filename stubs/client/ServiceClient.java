// Stand-in for Play services' service client base and its connection listeners.
package client;

import com.google.android.gms.common.ConnectionResult;

public class ServiceClient {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface FailureListener {
        void onConnectionResultFailed(ConnectionResult result);
    }
}
