// Stand-in for ML Kit's event logger: builds each event and writes it to the log instead of sending it.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.util.Log;

import app.vision.internal.ConfigHolder;
import app.vision.internal.OptionsProvider;

public final class u_2 {
    public final String libraryName;

    public u_2(String libraryName) {
        this.libraryName = libraryName;
    }

    public void log(OptionsProvider event, zzmw type) {
        ConfigHolder built = event.getOptions();
        Log.d("MlKitLogger", libraryName + " " + type + " " + built.event.third);
    }
}
