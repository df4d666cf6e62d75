/*
 * Immutable holder that pairs a DetectorProvider with an ExecutorSelector, so
 * DetectorPairComponent can hand both out as one component.
 */
package ocr.mlkit;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public final class DetectorPair {
    public final DetectorProvider detector;
    public final ExecutorSelector executorSelector;

    public DetectorPair(DetectorProvider detector, ExecutorSelector executorSelector) {
        this.detector = detector;
        this.executorSelector = executorSelector;
    }
}
