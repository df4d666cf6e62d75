/*
 * Immutable holder that copies detection, input-image and client info from an options builder
 * once, at construction.
 */
package app.vision.internal;

import options.OptionsBuilder;

public final class RecognizerOptionsHolder {
    public final DetectionInfo detectionInfo;
    public final InputImageInfo imageInfo;
    public final ClientInfo clientInfo;

    /**
     * Each cast throws ClassCastException if that builder field holds another type.
     */
    public RecognizerOptionsHolder(OptionsBuilder builder) {
        this.detectionInfo = (DetectionInfo) builder.detectionInfo;
        this.imageInfo = (InputImageInfo) builder.imageInfo;
        this.clientInfo = (ClientInfo) builder.clientInfo;
    }
}
