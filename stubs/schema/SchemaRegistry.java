// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder: a field's property map.
package schema;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SchemaRegistry {
    /** The property map holding one annotation under its type. */
    public static HashMap forType(Class type, Annotation property) {
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    /** The finished, unmodifiable property map of a descriptor. */
    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
