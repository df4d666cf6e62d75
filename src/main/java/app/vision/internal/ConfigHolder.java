package app.vision.internal;

/**
 * One event ready for the logger: its slots and the kind that tells how to read them.
 */
public final class ConfigHolder {
    public final RecognizerHolder event;
    public final int kind;

    public ConfigHolder(RecognizerHolder event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
