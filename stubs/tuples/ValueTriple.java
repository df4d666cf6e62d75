// Stand-in for ML Kit's three-slot event builder that ResultTriple reads.
package tuples;

public final class ValueTriple {
    public Object first;
    public Object second;
    public Object third;
}
