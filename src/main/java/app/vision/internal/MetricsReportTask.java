/*
 * Records one key and its timestamp under the aggregated on-device text detection event in the u_2
 * recorder. It then schedules a LogEventTask for that event on ML Kit's worker thread executor,
 * but only when recorder.e allows it.
 */
package app.vision.internal;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_text_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzar;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.concurrent.Executor;

import api.internal.LogEventTask;
import r6.LogEventCallback;

public final class MetricsReportTask implements Runnable {
    public final u_2 recorder;
    public final Object key;
    public final long timestampMs;
    public final LogEventCallback callback;

    public MetricsReportTask(u_2 recorder, AggregatedEventKey key, long timestampMs, LogEventCallback callback) {
        this.recorder = recorder;
        this.key = key;
        this.timestampMs = timestampMs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        zzmw eventType = zzmw.AGGREGATED_ON_DEVICE_TEXT_DETECTION;

        // The first run creates the entry with zzar.e(), so the lookup below finds an entry for
        // this event type.
        if (!recorder.j.containsKey(eventType)) {
            recorder.j.put(eventType, zzar.e());
        }

        MultiValueMap multimap = (BaseValueMultimap) recorder.j.get(eventType);

        multimap.put(key, timestampMs);

        // This is elapsed realtime since boot, not wall-clock time; it is passed to recorder.e
        // and, on success, stored in recorder.i for the event.
        long elapsedMs = SystemClock.elapsedRealtime();
        // Every run adds its key, but a LogEventTask is queued only when this check returns true.
        if (recorder.e(eventType, elapsedMs)) {
            recorder.i.put(eventType, elapsedMs);

            Executor executor = MLTaskExecutor.workerThreadExecutor();
            LogEventTask task = new LogEventTask(recorder, eventType, callback);
            executor.execute(task);
        }
    }
}
