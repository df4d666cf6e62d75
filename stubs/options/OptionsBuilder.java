// Stand-in for ML Kit's logged detection-event builder: its detection info, image info and client info parts.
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
