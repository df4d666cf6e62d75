package app.vision.internal;

/**
 * Any source that can return a LogEvent to log.
 */
public interface LogEventSource {
   /**
    * Returns the event to log, with its slots and kind together.
    */
   LogEvent buildEvent();
}
