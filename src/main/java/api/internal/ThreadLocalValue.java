package api.internal;

/**
 * Thread-local whose start value is chosen by kind.
 */
public final class ThreadLocalValue extends ThreadLocal {

    public final int kind;

    public ThreadLocalValue(int i) {
        this.kind = i;
    }

    // kind 0 starts each thread with false, any other kind with 0L
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return 0L;
        }
    }
}
