package api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ErrorDialogCallback extends LifecycleErrorCallback {
    /** The error being shown, until the user dismisses it. */
    public ConnectionResultHolder current;

    public ErrorDialogCallback(LifecycleFragment fragment) {
        super(fragment);
    }

    /** Keeps the error; Play services' error dialogs are not part of this app. */
    @Override
    public void showError(ConnectionResult connectionResult, int requestCode) {
        current = new ConnectionResultHolder(connectionResult, requestCode);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        current = null;
    }
}
