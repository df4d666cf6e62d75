/*
 * A single-method contract that sends one call to a remote client together with a listener object;
 * it may throw RemoteException.
 */
package api.internal;

import android.os.RemoteException;

import client.ApiSpec;

public interface RemoteCall<T, U> {
    void invoke(ApiSpec.RemoteClient client, Object listener) throws RemoteException;
}
