/*
 * Forwards background-state changes to a ConnectionManager. It posts message 1 on the manager's
 * handler with the new state boxed as a Boolean, so the change is handled on that handler's thread
 * instead of the caller's.
 */
package api.internal;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class ConnectionStateListener implements BackgroundDetector.BackgroundStateChangeListener {

    public final ConnectionManager manager;

    public ConnectionStateListener(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        Handler handler = this.manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
