// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder.
package schema;

import java.util.Map;

public final class ListBuilder2 {
    public static TagBuilder add(Map properties, int kind) {
        return SchemaBuilder.withTag(properties, kind);
    }
}
