// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor builder: the next field descriptor's tag.
package helpers;

import java.util.Map;

import schema.TagBuilder;

public final class ListBuilder2 {
    public static TagBuilder andNext(Map properties, int kind) {
        return schema.SchemaBuilder.withTag(properties, kind);
    }
}
