package listener;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drasavel.prompter.view.PrompterView;

import databinding.PrompterBinding;
import kotlin.jvm.internal.Ref;

/**
 * The prompter's scale handle: the panel grows and shrinks with the finger, kept within 400 by 500
 * and the screen, and the prompter keeps the size for its next expand.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final Ref.ObjectRef<PointF> last;
    public final PrompterBinding binding;
    public final PrompterView prompter;

    public ScaleTouchListener(Ref.ObjectRef<PointF> last, PrompterBinding binding, PrompterView prompter) {
        this.last = last;
        this.binding = binding;
        this.prompter = prompter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only moves resize; other events just record the position, so the first move measures
        // from the down point.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            ViewGroup.LayoutParams params = binding.floatRoot.getLayoutParams();
            // Raw screen coordinates are used because the handle moves as the panel resizes. A 600
            // wide panel dragged 30 to the right becomes 630 before clamping.
            params.width = PrompterView.clampWidth(params.width + event.getRawX() - last.element.x);
            params.height = PrompterView.clampHeight(params.height + event.getRawY() - last.element.y);
            prompter.setFloatWidth(params.width);
            prompter.setFloatHeight(params.height);
            binding.floatRoot.setLayoutParams(params);
        }
        last.element = new PointF(event.getRawX(), event.getRawY());
        // Every event is consumed; otherwise the gesture's later events would not arrive.
        return true;
    }
}
