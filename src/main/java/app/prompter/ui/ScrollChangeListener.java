/*
 * Forwards the vertical scroll offset of a scrolling view to the FrameLayout it was built with.
 * Horizontal and old offsets are ignored.
 */
package app.prompter.ui;

import android.widget.FrameLayout;

import com.drasavel.prompter.view.BoardView;
import com.drasavel.prompter.view.PrompterView;

public final class ScrollChangeListener implements android.view.View.OnScrollChangeListener {
    public final int mode;
    public final FrameLayout target;

    public ScrollChangeListener(FrameLayout layout, int _mode) {
        mode = _mode;
        target = layout;
    }

    @Override
    public final void onScrollChange(android.view.View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Mode 0 casts the target to BoardView and any other mode to PrompterView, so the target
        // must match its mode or the first scroll throws ClassCastException.
        switch (mode) {
            case 0:
                ((BoardView) target).setScrollPosition(scrollY);
                break;
            default:
                ((PrompterView) target).setScrollPosition(scrollY);
        }
    }
}
