// Stand-in for Huawei HiAnalytics' entry point (not served): analytics is a service not rebuilt
// here, so the instance collects nothing.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {

    private static HiAnalytics instance;

    public static synchronized HiAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalytics();
        }
        return instance;
    }
}
