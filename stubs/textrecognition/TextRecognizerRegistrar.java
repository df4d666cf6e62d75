// Stand-in for ML Kit's text-recognition component registrar: registers the recognizer factories with MlKitContext.
package textrecognition;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.Arrays;
import java.util.List;

import ocr.mlkit.DetectorPair;
import ocr.mlkit.DetectorPairComponent;
import ocr.mlkit.DetectorProvider;
import ocr.mlkit.DetectorProviderComponent;

public final class TextRecognizerRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(DetectorProvider.class)
                        .add(Dependency.required(MlKitContext.class))
                        .factory(DetectorProviderComponent.INSTANCE)
                        .build(),
                Component.builder(DetectorPair.class)
                        .add(Dependency.required(DetectorProvider.class))
                        .add(Dependency.required(ExecutorSelector.class))
                        .factory(DetectorPairComponent.INSTANCE)
                        .build());
    }
}
