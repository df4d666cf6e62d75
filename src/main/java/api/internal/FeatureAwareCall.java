package api.internal;

import com.google.android.gms.common.Feature;

/**
 * A queued call that may need features of the connected service; a client lacking one fails the
 * call instead of running it.
 */
public abstract class FeatureAwareCall extends ApiCall {
    /**
     * Features are asked for only when the call runs on a connected ClientRecord.
     */
    public FeatureAwareCall(int callType) {
        super(callType);
    }

    /** The features the call needs, or null for none. */
    public abstract Feature[] requiredFeatures(ClientRecord clientRecord);

    /** Whether a missing feature may be resolved by updating Play services. */
    public abstract boolean autoResolvesFeatures(ClientRecord clientRecord);
}
