// Stand-in for ML Kit's Latin-script recognizer options; the recognition module ships with the app.
package latin;

import recognition.RecognizerOptions;

public final class LatinRecognizerOptions implements RecognizerOptions {
    @Override
    public String getLoggingName() {
        return "text-recognition";
    }

    @Override
    public boolean usesThickClient() {
        return true;
    }

    @Override
    public String getModelName() {
        return "latin";
    }

    /** Equal options share one recognizer. */
    @Override
    public boolean equals(Object other) {
        return other instanceof LatinRecognizerOptions;
    }

    @Override
    public int hashCode() {
        return LatinRecognizerOptions.class.hashCode();
    }
}
