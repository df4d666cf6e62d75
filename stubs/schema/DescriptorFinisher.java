// Stand-in for the last inlined step of firebase-encoders' FieldDescriptor builder.
package schema;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DescriptorFinisher {
    /** The finished, unmodifiable property map of a descriptor. */
    public static Map finish(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
