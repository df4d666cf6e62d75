package api.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the API clients' connection work on one handler; message 1 tells whether the app went to
 * the background.
 */
public final class ConnectionManager implements Handler.Callback {
    public final Handler handler;
    /**
     * Volatile because it is written on the handler's thread and may be read on others.
     */
    public volatile boolean inBackground;

    public ConnectionManager(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    @Override
    public boolean handleMessage(android.os.Message message) {
        // Returning false lets the Handler run its own handleMessage for other messages.
        if (message.what != 1) {
            return false;
        }
        // obj must be a Boolean: null fails unboxing and another type fails the cast.
        inBackground = (Boolean) message.obj;
        return true;
    }
}
