package ocr.mlkit;

import platform.ExecutorSource;

/**
 * Bundles the detector provider with the executor source it runs on.
 */
public final class DetectorPair {
    public final DetectorProvider detector;
    public final ExecutorSource options;

    public DetectorPair(DetectorProvider detector, ExecutorSource options) {
        this.detector = detector;
        this.options = options;
    }
}
