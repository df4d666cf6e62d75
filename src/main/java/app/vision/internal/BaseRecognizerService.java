/*
 * Abstract binder stub implementing the recognizer-creator interface; its only constant is zero.
 */
package app.vision.internal;

public abstract class BaseRecognizerService extends BinderStub implements TextRecognizerCreator {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
