/*
 * Mutable node under construction: a resolved name, a name-to-value attribute map, and a child
 * list that parse events append to.
 */
package app.xmltree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Element {
    public final String name;
    public final Map<String, String> attributes;
    /**
     * Holds text nodes and finished elements alike, so it stays untyped.
     */
    public final ArrayList children;

    public Element(String name, HashMap attributes) {
        this.name = name;
        this.attributes = attributes;
        this.children = new ArrayList<>();
    }
}
