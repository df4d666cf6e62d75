/*
 * Runs Umeng's UMConfigure.init on whichever thread calls run, using the context and device type
 * fixed at construction.
 */
package startup;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import config.AppFlags;

/**
 * Initializes analytics on the thread that runs it.
 */
public final class InitRunnable implements Runnable {

    private final Context context;

    private final int deviceType;

    public InitRunnable(Context context, int deviceType) {
        this.context = context;
        this.deviceType = deviceType;
    }

    @Override
    public void run() {
        // The app key from AppFlags is passed only when debug mode is off; the channel always
        // comes from AppFlags.
        UMConfigure.init(context, AppFlags.debugMode ? "" : AppFlags.appKey, AppFlags.channel, deviceType, "");
    }
}
