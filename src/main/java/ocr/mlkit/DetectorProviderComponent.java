/*
 * Firebase component factory that supplies the DetectorProvider that DetectorPairComponent
 * requests from the container; INSTANCE holds no state, so one factory object can serve every
 * request.
 */
package ocr.mlkit;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class DetectorProviderComponent implements ComponentFactory {
    public static final DetectorProviderComponent INSTANCE = new DetectorProviderComponent();

    @Override
    public Object create(ComponentContainer container) {
        // Each call builds a new provider from the container's MlKitContext.
        return new DetectorProvider(container.get(MlKitContext.class));
    }
}
