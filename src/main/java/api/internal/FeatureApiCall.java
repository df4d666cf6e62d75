/*
 * A TaskApiCall that also keeps the Builder it came from; FeatureCheckCall invokes that builder's
 * registration.
 */
package api.internal;

import com.google.android.gms.common.Feature;

public final class FeatureApiCall extends TaskApiCall {
    public final TaskApiCall.Builder builder;

    public FeatureApiCall(TaskApiCall.Builder builder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.builder = builder;
    }
}
