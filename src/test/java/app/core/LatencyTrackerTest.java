/*
 * Tests LatencyTracker's windows of microsecond samples and its start/close span timing.
 * Robolectric's ShadowSystemClock moves the time used. NoopTracer is checked to accept the same
 * calls and count nothing.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Latency windows: min, max and count start over after a second's pause and after 500 samples. */
@RunWith(RobolectricTestRunner.class)
public class LatencyTrackerTest {
    /**
     * After the two-second jump, record(25) opens a fresh window with count 1. The loop then
     * records 499 more samples. The 500th sample resets the window to count 0 and minUs
     * Integer.MAX_VALUE.
     */
    @Test
    public void windowStartsOverAfterAPauseOrFiveHundredSamples() {
        LatencyTracker tracker = new LatencyTracker("detect");
        tracker.record(40);
        tracker.record(10);
        assertEquals(2, tracker.count);
        assertEquals(10, tracker.minUs);
        assertEquals(40, tracker.maxUs);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tracker.record(25);
        assertEquals(1, tracker.count);
        assertEquals(25, tracker.minUs);
        assertEquals(25, tracker.maxUs);

        for (int i = 1; i < 500; i++) {
            tracker.record(i);
        }
        assertEquals(0, tracker.count);
        assertEquals(Integer.MAX_VALUE, tracker.minUs);
    }

    @Test
    public void timesASpanFromStartToClose() {
        LatencyTracker tracker = new LatencyTracker("load");
        // close without an earlier start throws IllegalStateException with the quoted message.
        IllegalStateException e = assertThrows(IllegalStateException.class, tracker::close);
        assertEquals("Did you forget to call start()?", e.getMessage());

        tracker.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(3));
        tracker.close();
        assertEquals(1, tracker.count);
        // 3 ms of shadow-clock time between start and close is recorded as one sample of 3000 µs.
        assertEquals(3000, tracker.maxUs);

        NoopTracer noop = new NoopTracer();
        noop.start();
        noop.record(5);
        noop.close();
        assertEquals(0, noop.count);
    }
}
