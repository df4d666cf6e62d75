// Stand-in for ML Kit's text-recognizer options.
package recognition;

public interface RecognizerOptions {
    String getLoggingName();

    /** True where the recognition module ships with the app rather than with Play services. */
    boolean usesThickClient();

    String getModelName();
}
