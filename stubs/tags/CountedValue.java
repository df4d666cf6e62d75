// Stand-in for ML Kit's builder of a field's @Protobuf tag (values.CountedValue under the text module's name).
package tags;

public final class CountedValue extends values.CountedValue {
    public CountedValue(int kind) {
        super(kind);
    }
}
