/*
 * A Runnable that keeps only the ConnectionResultHolder it was built with; the ErrorDialogCallback
 * argument is not kept in any field.
 */
package api.internal;

public final class ConnectionErrorTask implements Runnable {

    public final ConnectionResultHolder holder;

    public ConnectionErrorTask(ErrorDialogCallback errorDialogCallback, ConnectionResultHolder connectionResultHolder) {
        this.holder = connectionResultHolder;
    }

    @Override
    public final void run() {
        throw null;
    }
}
