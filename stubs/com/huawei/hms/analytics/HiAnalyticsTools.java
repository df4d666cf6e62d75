// Stand-in for Huawei HiAnalytics' debug-log switch (not served): analytics is a service not rebuilt here.
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {

    public static void enableLog() {
    }
}
