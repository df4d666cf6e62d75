/*
 * Abstract BinderStub that is also a NativeTextRecognizerCreator, adding only a zero-valued static
 * constant.
 */
package app.vision.internal;

public abstract class ProxyBase extends BinderStub implements NativeTextRecognizerCreator {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
