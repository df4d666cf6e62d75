/*
 * An abstract lifecycle callback that also listens for dialog cancellation. Subclasses implement
 * showError to present a ConnectionResult with an integer request code. The LifecycleFragment is
 * passed straight to the superclass.
 */
package api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class LifecycleErrorCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public LifecycleErrorCallback(LifecycleFragment fragment) {
        super(fragment);
    }

    public abstract void showError(ConnectionResult connectionResult, int i);
}
