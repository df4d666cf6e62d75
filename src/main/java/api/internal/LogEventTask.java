/*
 * When run, passes callback and eventType to recorder.log, then removes eventType from recorder.j.
 * Because of this order, the entry is dropped only after log returns, and it stays if log throws.
 */
package api.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;

import r6.LogEventCallback;

/**
 * Logs an aggregated event and starts its count over.
 */
public final class LogEventTask implements Runnable {
    public final u_2 recorder;
    public final zzmw eventType;
    public final LogEventCallback callback;

    public LogEventTask(u_2 recorder, zzmw eventType, LogEventCallback callback) {
        this.recorder = recorder;
        this.eventType = eventType;
        this.callback = callback;
    }

    @Override
    public void run() {
        recorder.log(callback, eventType);
        recorder.j.remove(eventType);
    }
}
