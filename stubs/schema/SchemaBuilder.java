// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder (SchemaRegistry's under other names).
package schema;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class SchemaBuilder {
    public static HashMap forType(Class type, Annotation property) {
        return SchemaRegistry.forType(type, property);
    }

    /** Ends a field's properties and starts the next field's tag. */
    public static TagBuilder withTag(Map properties, int kind) {
        SchemaRegistry.register(properties);
        return new TagBuilder(kind);
    }
}
