// Stand-in for Play services' pending result (play-services-base stays off the classpath): holds its result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class BasePendingResult {
    public volatile Result result;

    /** Fails the result with the status unless it already has one. */
    public final synchronized void forceFailureUnlessReady(Status status) {
        if (result == null) {
            result = status;
        }
    }

    /** Lets go of a result that holds resources. */
    public static void releaseResult(Result result) {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
