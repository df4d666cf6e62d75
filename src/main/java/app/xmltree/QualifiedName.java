/*
 * Pairs a namespace URI with a local name, before any prefix is resolved.
 */
package app.xmltree;

public final class QualifiedName {
    public final String namespace;
    public final String localName;

    public QualifiedName(String namespace, String localName) {
        this.namespace = namespace;
        this.localName = localName;
    }
}
