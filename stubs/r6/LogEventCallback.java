// Stand-in for ML Kit's source of the event an aggregated log entry carries.
package r6;

import app.vision.internal.LogEventSource;

public interface LogEventCallback extends LogEventSource {
}
