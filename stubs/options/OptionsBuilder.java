// Stand-in for ML Kit's logged detection-event builder: image source, result and client parts.
package options;

public final class OptionsBuilder {
    public final int kind;
    public Object detectionInfo;
    public Object imageInfo;
    public Object clientInfo;

    public OptionsBuilder(int kind) {
        this.kind = kind;
    }
}
