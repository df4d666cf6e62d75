// Stand-in for the last inlined step of firebase-encoders' FieldDescriptor builder.
package util;

import java.util.Map;

public final class DescriptorFinisher {
    public static Map finish(Map properties) {
        return schema.SchemaRegistry.register(properties);
    }
}
