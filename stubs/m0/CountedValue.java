// Stand-in for ML Kit's builder of a field's @Protobuf tag, with the tag under its two field names.
package m0;

import java.lang.annotation.Annotation;

public final class CountedValue {
    public final int kind;
    public int tag;
    public int count;

    public CountedValue(int kind) {
        this.kind = kind;
    }

    public Annotation build() {
        values.CountedValue builder = new values.CountedValue(kind);
        builder.value = kind == 1 ? tag : count;
        return builder.build();
    }
}
