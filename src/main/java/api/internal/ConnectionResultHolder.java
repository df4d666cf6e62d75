package api.internal;

import com.google.android.gms.common.ConnectionResult;

import util.Checks;

/**
 * Pairs a connection result, which must be non-null, with a request code.
 */
public final class ConnectionResultHolder {

    public final ConnectionResult result;
    public final int requestCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int i) {
        Checks.checkNotNull(connectionResult);
        this.result = connectionResult;
        this.requestCode = i;
    }
}
