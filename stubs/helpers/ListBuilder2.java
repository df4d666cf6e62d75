// Stand-in for inlined library steps: the next field descriptor's tag, and a StringBuilder's last appends.
package helpers;

import java.util.Map;

import schema.TagBuilder;

public final class ListBuilder2 {
    public static TagBuilder andNext(Map properties, int kind) {
        return schema.SchemaBuilder.withTag(properties, kind);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
