// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder.
package helpers;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class SchemaRegistry {
    public static HashMap describe(Class type, Annotation property) {
        return schema.SchemaRegistry.forType(type, property);
    }

    public static Map finish(Map properties) {
        return schema.SchemaRegistry.register(properties);
    }
}
