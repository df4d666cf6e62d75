// Stand-in for a minified constant the byte-array form of RemoveCallback keeps; its meaning is unknown.
package oids;

public final class KnownIds {
    public static final Object DEFAULT_ID = new Object();
}
