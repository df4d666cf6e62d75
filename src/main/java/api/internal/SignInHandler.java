package api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when signing in for a client failed.
 */
public interface SignInHandler extends SignInListener {
    /**
     * ClientRecord answers by failing every waiting call with the result's error code.
     */
    void reportFailure(ConnectionResult result);
}
