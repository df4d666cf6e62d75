// Stand-in for ML Kit's event logger: builds each event and writes it to the log instead of sending it;
// aggregated events are counted per type (j) and logged at most once a minute (i: when last logged).
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.vision.internal.LogEvent;
import app.vision.internal.LogEventSource;

public final class u_2 {
    public final String libraryName;
    public final Map j = new HashMap();
    public final Map i = new HashMap();

    public u_2(String libraryName) {
        this.libraryName = libraryName;
    }

    public void log(LogEventSource event, zzmw type) {
        LogEvent built = event.buildEvent();
        Log.d("MlKitLogger", libraryName + " " + type + " " + built.slots.third);
    }

    /** Whether an aggregated event of this type is due, a minute after it was last logged. */
    public boolean e(zzmw type, long elapsedMs) {
        Long last = (Long) i.get(type);
        return last == null || elapsedMs - last >= 60_000;
    }
}
