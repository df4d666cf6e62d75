/*
 * When run, it disconnects the wrapped record's client with a message naming the client's runtime
 * class.
 */
package api.internal;

import client.ApiSpec;

public final class SignOutDisconnectTask implements Runnable {

    public final ClientWrapper wrapper;

    public SignOutDisconnectTask(ClientWrapper clientWrapper) {
        this.wrapper = clientWrapper;
    }

    @Override
    public final void run() {
        ApiSpec.RemoteClient client = this.wrapper.record.client;
        // getName gives the fully qualified class name. For example, a StubClient yields
        // "api.internal.StubClient disconnecting because it was signed out."
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
