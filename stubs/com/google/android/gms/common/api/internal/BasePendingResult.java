// Stand-in for Play services' pending result (play-services-base stays off the classpath): holds its result d.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class BasePendingResult {
    public volatile Result d;

    /** Fails the result with the status unless it already has one. */
    public final synchronized void b(Status status) {
        if (d == null) {
            d = status;
        }
    }

    /** Lets go of a result that holds resources. */
    public static void f(Result result) {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
