package ocr.mlkit;

/**
 * A logged model type, kept by its number.
 */
public final class ModelTypes {
    public final int value;

    private ModelTypes(int value) {
        this.value = value;
    }

    public static ModelTypes fromValue(int value) {
        // Each call makes a new instance, so compare value, not references.
        return new ModelTypes(value);
    }
}
