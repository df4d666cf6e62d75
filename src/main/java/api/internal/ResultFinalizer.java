package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Passes the result's d to BasePendingResult.f when this holder is finalized.
 */
public final class ResultFinalizer {
    public final BasePendingResult result;

    public ResultFinalizer(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs before the superclass finalizer so the result is handled even if that finalizer
        // throws.
        BasePendingResult.f(this.result.d);
        super.finalize();
    }
}
