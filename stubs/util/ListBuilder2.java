// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder.
package util;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import schema.TagBuilder;

public final class ListBuilder2 {
    public static HashMap mapOf(Class type, Annotation property) {
        return schema.SchemaRegistry.forType(type, property);
    }

    /** Ends a field's properties and starts the next field's tag. */
    public static TagBuilder nextBuilder(Map properties, int kind) {
        schema.SchemaRegistry.register(properties);
        return new TagBuilder(kind);
    }
}
