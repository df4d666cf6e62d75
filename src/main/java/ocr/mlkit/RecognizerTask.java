package ocr.mlkit;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_text_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Executor;

import api.internal.DispatchRunnable;
import recognition.RecognizedText;
import recognition.RecognizerOptions;
import runtime.SharedResource;
import tasks.TaskImpl;
import tasks.TaskSource;
import vision.VisionImage;

/**
 * One recognizer for one set of options: opens its detector on the first run, then detects and
 * logs each picture, one at a time.
 */
public final class RecognizerTask extends SharedResource {
    /** True until the first detection in this process has been logged. */
    public static boolean isColdCall = true;

    public final u_2 logger;
    public final ImageDetector engine;
    public final RecognizerOptions options;
    /** Set when the last user released it. */
    public boolean closed;

    public RecognizerTask(u_2 logger, ImageDetector engine, RecognizerOptions options) {
        this.logger = logger;
        this.engine = engine;
        this.options = options;
    }

    /** Takes one user more; each gives it back with release. */
    public void pin() {
        refCount.incrementAndGet();
    }

    /** Gives back one user on the executor; the last one closes the engine. */
    public TaskImpl<Void> release(Executor executor) {
        TaskSource<Void> source = new TaskSource<>();
        executor.execute(new DispatchRunnable(this, 0, source));
        return source.task;
    }

    /**
     * Synchronized, so pictures run one at a time and two first calls cannot open the engine
     * twice.
     */
    public synchronized RecognizedText run(VisionImage image) throws MlKitException {
        // Once closed, every run fails with UNAVAILABLE; nothing here reopens it.
        if (closed) {
            throw new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE);
        }
        // loaded is set only after open succeeds, so a failed open is retried on the next run and
        // the load is logged once.
        if (!loaded.get()) {
            engine.open();
            loaded.set(true);
            logger.log(new TextWriter(options.usesThickClient(), zzmv.NO_ERROR), zzmw.ON_DEVICE_TEXT_LOAD);
        }
        // The start is taken after loading, so the logged duration covers detection alone.
        long start = SystemClock.elapsedRealtime();
        try {
            RecognizedText text = engine.detect(image);
            logDetection(zzmv.NO_ERROR, start, image);
            // The flag is static and shared by every task; a failed detection leaves it true.
            isColdCall = false;
            return text;
        } catch (MlKitException e) {
            logDetection(zzmv.UNKNOWN_ERROR, start, image);
            throw e;
        }
    }

    private void logDetection(zzmv outcome, long start, VisionImage image) {
        long duration = SystemClock.elapsedRealtime() - start;
        logger.log(new FrameDetectTask(this, duration, outcome, image), zzmw.ON_DEVICE_TEXT_DETECT);
    }
}
