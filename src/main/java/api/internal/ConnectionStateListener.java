package api.internal;

import android.os.Handler;

public final class ConnectionStateListener implements ForegroundMonitor.Listener {

    public final ConnectionManager manager;

    public ConnectionStateListener(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(boolean z) {
        ConnectionManager connectionManager = this.manager;
        Handler handler = connectionManager.handler;
        // Sends the state as message 1 so the manager handles it on its handler thread.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
