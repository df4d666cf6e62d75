/*
 * Firebase component factory that builds a DetectorPair from the DetectorProvider and
 * ExecutorSelector already held by the container; each create call builds a new pair.
 */
package ocr.mlkit;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public final class DetectorPairComponent implements ComponentFactory {
    public static final DetectorPairComponent INSTANCE = new DetectorPairComponent();

    @Override
    public Object create(ComponentContainer container) {
        return new DetectorPair(
                container.get(DetectorProvider.class),
                container.get(ExecutorSelector.class));
    }
}
