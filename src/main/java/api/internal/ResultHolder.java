package api.internal;

import client.ApiInstance;

/**
 * Pairs a call with its type and the api instance it targets.
 */
public final class ResultHolder {

    public final ApiFailureHandler call;
    public final int type;
    public final ApiInstance api;

    public ResultHolder(PoseRecord call, int type, ApiInstance api) {
        this.call = call;
        this.type = type;
        this.api = api;
    }
}
