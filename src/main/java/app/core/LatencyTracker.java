/*
 * Accumulates microsecond latency samples into a count, sum, minimum and maximum, logs a summary
 * with Log.i every 50 samples and clears the window every 500. start() stamps startUs from
 * SystemClock.elapsedRealtimeNanos divided by 1000. close() and recordSince() turn the elapsed
 * time since a start stamp into a sample for record().
 */
package app.core;

import android.os.SystemClock;
import android.util.Log;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class LatencyTracker implements Closeable {
    public static final HashMap registry = new HashMap();

    public long startUs;
    public double totalUs;
    public long lastUs;
    public long minUs = Integer.MAX_VALUE;
    public long maxUs = Integer.MIN_VALUE;
    public int count;
    public final String name;

    public LatencyTracker(String name) {
        this.name = name;
    }

    public void record(long latencyUs) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000L;

        // Start over after a pause of at least one second
        if ((lastUs != 0) && ((now - lastUs) >= 1_000_000)) {
            count = 0;
            totalUs = 0;
            startUs = 0;
            minUs = Integer.MAX_VALUE;
            maxUs = Integer.MIN_VALUE;
        }

        lastUs = now;
        count++;
        totalUs += latencyUs;
        minUs = Math.min(minUs, latencyUs);
        maxUs = Math.max(maxUs, latencyUs);

        // avg is totalUs divided by count, truncated to int; e.g. 50 samples summing 12,345us log
        // avg=246.
        if (count % 50 == 0) {
            Log.i("LatencyTracker", String.format(
                    Locale.US,
                    "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus",
                    name, latencyUs, count, minUs, maxUs, (int) (totalUs / (float) count)
            ));
        }

        // This reset also puts startUs back to 0, so a close() after the 500th sample needs a new
        // start() or it throws.
        if (count % 500 == 0) {
            // Start a new count
            count = 0;
            totalUs = 0;
            startUs = 0;
            minUs = Integer.MAX_VALUE;
            maxUs = Integer.MIN_VALUE;
        }
    }

    @Override
    public void close() {
        long startUs = this.startUs;
        if (startUs == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(startUs);
    }

    public void recordSince(long startUs) {
        final long nowUs = SystemClock.elapsedRealtimeNanos() / 1000L;
        final long latencyUs = nowUs - startUs;
        record(latencyUs);
    }

    public void start() {
        this.startUs = (SystemClock.elapsedRealtimeNanos() / 1000L);
    }
}
