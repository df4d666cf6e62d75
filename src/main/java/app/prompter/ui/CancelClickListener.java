package app.prompter.ui;

import android.view.View;

/**
 * Every mode runs the same callback, so mode changes nothing here.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int mode;
    public final pa.a_2 cancelCallback;

    public CancelClickListener(pa.a_2 exitCallback, int _mode) {
        cancelCallback = exitCallback;
        mode = _mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                cancelCallback.invoke();
                break;
            default:
                cancelCallback.invoke();
        }
    }
}
