/*
 * A final class that declares its own equals and hashCode overrides together.
 */
package app.vision.internal;

public final class ValueEqualsA {
   @Override
   public final boolean equals(Object o) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
