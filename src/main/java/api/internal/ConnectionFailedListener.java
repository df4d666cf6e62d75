/*
 * A callback interface whose one method receives a failed ConnectionResult.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
