// Stand-in for a Play services constant that the byte-array form of RemoveCallback keeps; its meaning is unknown.
package oids;

public final class KnownIds {
    public static final Object DEFAULT_ID = new Object();
}
