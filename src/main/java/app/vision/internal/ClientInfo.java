package app.vision.internal;

import holders.ClientInfoBuilder;
import ocr.mlkit.ModelTypes;

/**
 * Keeps the model type taken from a builder at construction.
 */
public final class ClientInfo {
    public final ModelTypes modelType;

    public ClientInfo(ClientInfoBuilder builder) {
        // Read once; later changes to the builder do not reach this object.
        this.modelType = builder.modelType;
    }
}
