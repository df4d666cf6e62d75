/*
 * Bundles a call, an integer type and the ApiInstance it targets; the constructor accepts a
 * FeatureAwareCall and stores it in an ApiCall field.
 */
package api.internal;

import client.ApiInstance;

public final class ApiCallHolder {

    public final ApiCall call;
    public final int type;
    public final ApiInstance api;

    public ApiCallHolder(FeatureAwareCall call, int type, ApiInstance api) {
        this.call = call;
        this.type = type;
        this.api = api;
    }
}
