package ocr.mlkit;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_text_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;
import com.google.mlkit.common.MlKitException;

import recognition.RecognizedText;
import recognition.RecognizerOptions;
import vision.VisionImage;

/**
 * One recognizer for one set of options: opens its detector on the first run, then detects and
 * logs each picture, one at a time.
 */
public final class RecognizerTask {
    /** True until the first detection in this process has been logged. */
    public static boolean sharedFlag = true;

    public final u_2 processor;
    public final ImageDetector engine;
    public final RecognizerOptions options;
    private boolean loaded;

    public RecognizerTask(u_2 processor, ImageDetector engine, RecognizerOptions options) {
        this.processor = processor;
        this.engine = engine;
        this.options = options;
    }

    public synchronized RecognizedText run(VisionImage image) throws MlKitException {
        if (!loaded) {
            engine.open();
            loaded = true;
            processor.log(new TextWriter(options.usesThickClient(), zzmv.NO_ERROR), zzmw.ON_DEVICE_TEXT_LOAD);
        }
        long start = SystemClock.elapsedRealtime();
        try {
            RecognizedText text = engine.detect(image);
            logDetection(zzmv.NO_ERROR, start, image);
            sharedFlag = false;
            return text;
        } catch (MlKitException e) {
            logDetection(zzmv.UNKNOWN_ERROR, start, image);
            throw e;
        }
    }

    private void logDetection(zzmv outcome, long start, VisionImage image) {
        long duration = SystemClock.elapsedRealtime() - start;
        processor.log(new FrameDetectTask(this, duration, outcome, image), zzmw.ON_DEVICE_TEXT_DETECT);
    }
}
