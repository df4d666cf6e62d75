package ocr.mlkit;

import com.google.mlkit.common.MlKitException;

import input.FrameImage;
import recognition.RecognizedText;

/**
 * Lifecycle of a detector: open before detect, close when done.
 */
public interface ImageDetector {

    public abstract void open() throws MlKitException;

    public abstract RecognizedText detect(FrameImage inputImage) throws MlKitException;

    public abstract void close();
}
