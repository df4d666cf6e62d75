/*
 * Holds a generic key type, with a nested KeyRef class and an empty KeyOwner marker interface.
 */
package api.internal;

public final class ApiKey<L> {

    public static final class KeyRef<L> {
        @Override
        public final boolean equals(Object obj) {
            // The same instance compares equal, and any object that is not a KeyRef compares
            // unequal.
            if (this == obj) {
                return true;
            }
            if (obj instanceof KeyRef) {
                throw null;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    public interface KeyOwner<L> {
    }
}
