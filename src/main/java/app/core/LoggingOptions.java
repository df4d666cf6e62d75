package app.core;

/**
 * The logging settings of an ML Kit library: its name, and whether and as which type its events go
 * to Firelog.
 */
public abstract class LoggingOptions {
    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();

    /**
     * Returned as a plain int; no range is checked here.
     */
    public abstract int getFirelogEventType();
}
