package ocr.mlkit;

import components.ComponentContainer;
import components.ComponentFactory;
import platform.ExecutorSource;

public final class DetectorPairComponent implements ComponentFactory {
    public static final DetectorPairComponent INSTANCE = new DetectorPairComponent();

    @Override
    public Object create(ComponentContainer container) {
        // Both dependencies come from the container; the pair is built fresh on every call.
        return new DetectorPair(
                container.get(DetectorProvider.class),
                container.get(ExecutorSource.class));
    }
}
