/*
 * A Runnable that calls handleDisconnect on its ClientRecord, so a disconnect can be posted and
 * run later.
 */
package api.internal;

public final class ServiceDisconnectTask implements Runnable {

    public final ClientRecord record;

    public ServiceDisconnectTask(ClientRecord clientRecord) {
        this.record = clientRecord;
    }

    @Override
    public final void run() {
        this.record.handleDisconnect();
    }
}
