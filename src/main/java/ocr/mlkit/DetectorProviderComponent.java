package ocr.mlkit;

import components.ComponentContainer;
import components.ComponentFactory;
import platform.MlContext;

public final class DetectorProviderComponent implements ComponentFactory {
    public static final DetectorProviderComponent INSTANCE = new DetectorProviderComponent();

    @Override
    public Object create(ComponentContainer container) {
        // Each call builds a new provider from the container's MlContext.
        return new DetectorProvider(container.get(MlContext.class));
    }
}
