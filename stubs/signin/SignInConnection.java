// Stand-in for Play services' sign-in client, started once the API client connects.
package signin;

import api.internal.ClientCallbacks;

public interface SignInConnection {
    void startSignIn(ClientCallbacks callbacks);

    void disconnect();
}
