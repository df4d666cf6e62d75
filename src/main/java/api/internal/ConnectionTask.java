/*
 * A Runnable that passes its stored integer code to ClientRecord.handleConnection, so a connection
 * step can be posted and run later.
 */
package api.internal;

public final class ConnectionTask implements Runnable {

    public final ClientRecord record;
    public final int code;

    public ConnectionTask(ClientRecord clientRecord, int i) {
        this.record = clientRecord;
        this.code = i;
    }

    @Override
    public final void run() {
        this.record.handleConnection(this.code);
    }
}
