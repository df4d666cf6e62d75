// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder.
package a0;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import schema.TagBuilder;

public final class ListBuilder2 {
    public static HashMap entry(Class type, Annotation property) {
        return schema.SchemaRegistry.forType(type, property);
    }

    /** Ends a field's properties and starts the next field's tag. */
    public static TagBuilder next(Map properties, int kind) {
        schema.SchemaRegistry.register(properties);
        return new TagBuilder(kind);
    }
}
