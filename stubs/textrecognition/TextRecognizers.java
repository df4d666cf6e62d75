// Stand-in for ML Kit's text-recognition entry point: a recognizer for the given options.
package textrecognition;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import ocr.mlkit.DetectorPair;
import ocr.mlkit.RecognizerTask;
import recognition.RecognizerOptions;

public final class TextRecognizers {
    public static TextRecognizer create(RecognizerOptions options) {
        DetectorPair pair = MlKitContext.getInstance().get(DetectorPair.class);
        return new TextRecognizer((RecognizerTask) pair.detector.get(options), pair.executorSelector.getExecutorToUse(null));
    }
}
