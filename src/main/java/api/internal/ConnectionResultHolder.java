/*
 * Pairs a ConnectionResult with the integer request code it was reported under.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionResultHolder {

    public final ConnectionResult result;
    public final int requestCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int i) {
        // checkNotNull throws on a null result, so a holder never has a null result.
        Preconditions.checkNotNull(connectionResult);
        this.result = connectionResult;
        this.requestCode = i;
    }
}
