/*
 * Contract for the detectors that DetectorProvider chooses between; detect turns one VisionImage
 * into RecognizedText, and open or detect may throw MlKitException.
 */
package ocr.mlkit;

import com.google.mlkit.common.MlKitException;

import recognition.RecognizedText;
import vision.VisionImage;

public interface ImageDetector {

    public abstract void open() throws MlKitException;

    public abstract RecognizedText detect(VisionImage inputImage) throws MlKitException;

    public abstract void close();
}
