// Stand-in for ML Kit's detector over Play services' older text module, which cannot be had: it never opens.
package ocr.mlkit;

import android.content.Context;

import com.google.mlkit.common.MlKitException;

import recognition.RecognizedText;
import vision.VisionImage;

public final class LegacyImageDetector implements ImageDetector {
    public LegacyImageDetector(Context context) {
    }

    @Override
    public void open() throws MlKitException {
        throw new MlKitException("Waiting for the text optional module to be downloaded. Please wait.", MlKitException.UNAVAILABLE);
    }

    @Override
    public RecognizedText detect(VisionImage inputImage) throws MlKitException {
        open();
        return null;
    }

    @Override
    public void close() {
    }
}
