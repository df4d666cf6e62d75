package app.vision.internal;

import options.OptionsBuilder;

/**
 * Keeps the three builder parts, typed, from construction on.
 */
public final class RecognizerOptionsHolder {
    public final ImageSourceConfig detector;
    public final ResultSink options;
    public final ClientConfig client;

    /**
     * Each cast throws ClassCastException if the builder field has another type.
     */
    public RecognizerOptionsHolder(OptionsBuilder builder) {
        this.detector = (ImageSourceConfig) builder.detector;
        this.options = (ResultSink) builder.options;
        this.client = (ClientConfig) builder.client;
    }
}
