/*
 * Maps namespace URIs to prefixed names for the element stack that parse events fill, using the
 * builder's shared prefix table.
 */
package app.xmltree;

import java.util.ArrayDeque;

import org.zwobble.mammoth.internal.xml.NamespacePrefixes;

public final class TreeBuilder {
    public final NamespacePrefixes namespaces;

    public TreeBuilder(NamespacePrefixes namespaces) {
        this.namespaces = namespaces;
    }

    public final class ElementStack implements SimpleSaxHandler {
        public final ArrayDeque<Element> elements = new ArrayDeque<>();

        public final String resolve(QualifiedName qualifiedName) {
            var namespace = qualifiedName.namespace;
            // A null or empty namespace gives the bare local name; a URI whose prefix is w gives
            // w:body; an unknown or unprefixed URI falls back to the local name.
            return namespace == null || namespace.isEmpty()
                    ? qualifiedName.localName
                    : namespaces.lookupUri(qualifiedName.namespace).flatMap(prefix -> prefix.getPrefix()).map(prefixName -> prefixName + ":" + qualifiedName.localName).orElseGet(() -> qualifiedName.localName);
        }
    }
}
