package app.vision.internal;

/**
 * Maps one value to another.
 */
public interface Transform {
    /**
     * Returns the value mapped from the given one; each implementation decides the types in and
     * out.
     */
    Object apply(Object value);
}
