/*
 * Click handler that runs the callback it was built with on each click, without using the clicked
 * view.
 */
package app.prompter.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0<Unit> cancelCallback;

    public CancelClickListener(Function0<Unit> exitCallback, int _mode) {
        cancelCallback = exitCallback;
        mode = _mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other mode both invoke cancelCallback once, so the mode value does not
        // change what a click does.
        switch (mode) {
            case 0:
                cancelCallback.invoke();
                break;
            default:
                cancelCallback.invoke();
        }
    }
}
