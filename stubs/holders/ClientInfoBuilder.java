// Stand-in for ML Kit's logged client-info builder.
package holders;

import ocr.mlkit.ModelTypes;

public final class ClientInfoBuilder {
    public final int kind;
    public ModelTypes modelType;

    public ClientInfoBuilder(int kind) {
        this.kind = kind;
    }
}
