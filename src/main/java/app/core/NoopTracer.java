/*
 * LatencyTracker whose four overridden methods do nothing, shared through INSTANCE. The
 * constructor passes a fixed tag to the superclass.
 */
package app.core;

public final class NoopTracer extends LatencyTracker {
    public static final NoopTracer INSTANCE = new NoopTracer();

    public NoopTracer() {
        super("unusedTag");
    }

    @Override
    public final void recordSince(long startedAtNs) {}

    @Override
    public final void record(long value) {}

    @Override
    public final void start() {}

    @Override
    public final void close() {}
}
