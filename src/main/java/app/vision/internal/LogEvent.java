package app.vision.internal;

/**
 * One event ready for the logger: its slots and the kind that tells how to read them.
 */
public final class LogEvent {
    /**
     * Keeps the given slots object itself, so later writes to it show here.
     */
    public final EventSlots slots;
    public final int kind;

    public LogEvent(EventSlots slots, int kind) {
        this.slots = slots;
        this.kind = kind;
    }
}
