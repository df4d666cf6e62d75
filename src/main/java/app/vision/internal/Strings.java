/*
 * True for null or a zero-length string; a string of spaces counts as non-empty.
 */
package app.vision.internal;

public final class Strings {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
