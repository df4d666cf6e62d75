package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Passes the pendingResult's result to BasePendingResult.releaseResult when this holder is finalized.
 */
public final class ResultFinalizer {
    public final BasePendingResult pendingResult;

    public ResultFinalizer(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs before the superclass finalizer so the result is handled even if that finalizer
        // throws.
        BasePendingResult.releaseResult(this.pendingResult.result);
        super.finalize();
    }
}
