/*
 * Rejects negative ints with an IllegalArgumentException that names the field; zero and positive
 * values pass.
 */
package app.vision.internal;

public final class PreconditionUtil {
  public static void checkNonNegative(int value, String fieldName) {
    if (value < 0) {
      throw new IllegalArgumentException(fieldName + " cannot be negative but was: " + value);
    }
  }
}
