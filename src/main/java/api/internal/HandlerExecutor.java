/*
 * Adapts a ClientHandler to Executor: each submitted runnable is posted to the handler and runs
 * later on that handler's looper thread, not on the calling thread.
 */
package api.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

import handlers.ClientHandler;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(ClientHandler clientHandler) {
        this.handler = clientHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
