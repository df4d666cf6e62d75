/*
 * Wraps a single ClientRecord; SignOutDisconnectTask reaches the record's client through this
 * wrapper.
 */
package api.internal;

public final class ClientWrapper {

    public final ClientRecord record;

    public ClientWrapper(ClientRecord clientRecord) {
        this.record = clientRecord;
    }
}
