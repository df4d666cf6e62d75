// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder: a field's property map, and the next field's tag.
package schema;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class DescriptorBuilder {
    /** The property map holding one annotation under its type. */
    public static HashMap withProperty(Class type, Annotation property) {
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    /** Ends a field's properties and starts the next field's tag. */
    public static TagBuilder nextTag(Map properties, int kind) {
        DescriptorFinisher.finish(properties);
        return new TagBuilder(kind);
    }
}
