/*
 * Immutable holder for a library name, a Firelog flag and an event type, read back through the
 * LoggingOptions getters. equals compares against any LoggingOptions through its getters, while
 * hashCode mixes the same three fields of this object.
 */
package app.core;

public final class MlKitLoggingOptions extends LoggingOptions {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions other = (LoggingOptions) obj;
            // libraryName must be non-null, or this line and hashCode throw NullPointerException;
            // the other object's values are read only through its getters.
            return this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isEnableFirelog() && this.firelogEventType == other.getFirelogEventType();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with XOR and multiplication by 1000003, with 1231 or 1237
        // standing for true or false as in Boolean.hashCode; e.g. firelogEventType 0 leaves the
        // name-and-flag mix unchanged, since x ^ 0 is x.
        return (this.firelogEventType ^ ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (this.enableFirelog ? 1231 : 1237)) * 1000003));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=");
        sb.append(this.enableFirelog);
        sb.append(", firelogEventType=");
        return sb.append(this.firelogEventType).append("}").toString();
    }
}
