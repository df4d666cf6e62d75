/*
 * Lets the floating window be dragged only by its move handle. On each press it decides once
 * whether the touch began inside the handle, and the rest of that gesture follows the decision.
 */
package listener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drasavel.prompter.view.PrompterView;
import com.hjq.window.draggable.MovingDraggable;

/**
 * Drags the prompter's window only when the touch goes down on its move handle.
 */
public final class PrompterDraggable extends MovingDraggable {
    public final PrompterView prompter;
    private final Rect handle = new Rect();
    private boolean dragging;

    public PrompterDraggable(PrompterView prompter) {
        this.prompter = prompter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View move = prompter.getBinding().ivFloatMove;
            // The rectangle starts in the handle's own coordinates and is then moved into the
            // touched view's coordinates, where the event's x and y are measured. For example, a
            // 48 by 48 handle placed at (200, 10) gives (200, 10, 248, 58).
            handle.set(0, 0, move.getWidth(), move.getHeight());
            ((ViewGroup) view).offsetDescendantRectToMyCoords(move, handle);
            // A hidden handle never starts a drag, even if the press falls inside where it would
            // be.
            dragging = move.isShown() && handle.contains((int) event.getX(), (int) event.getY());
        }
        // When not dragging this returns false, so the event is left to the view's own handling.
        return dragging && super.onTouch(view, event);
    }
}
