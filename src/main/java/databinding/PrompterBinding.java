/*
 * Holds the floating prompter panel's views, each looked up once by id when the binding is built.
 * A missing view stops construction with a NullPointerException that names the id's resource, so a
 * layout change that drops or renames a view fails at inflate time instead of at first use.
 * getRoot returns the panel's ConstraintLayout, which is the layout's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;
import com.hjq.shape.layout.ShapeFrameLayout;

/**
 * Binding of view_prompter, the floating prompter's panel.
 */
public final class PrompterBinding implements ViewBinding {
    public final ConstraintLayout floatRoot;
    public final ConstraintLayout clBottomControl;
    public final ShapeFrameLayout flFloatSwitchExpand;
    public final LinearLayoutCompat flowControl;
    public final AppCompatTextView ivFloatClose;
    public final AppCompatTextView ivFloatMove;
    public final AppCompatTextView ivFloatSwitchRetract;
    public final AppCompatTextView ivScale;
    public final AppCompatImageView ivScrollStartPause;
    public final AppCompatTextView ivSetting;
    public final AppCompatTextView ivSpeedAdd;
    public final AppCompatTextView ivSpeedReduce;
    public final NestedScrollView nsvContainer;
    public final AppCompatTextView tvText;
    public final View viewFloatLine;

    /**
     * Every lookup searches below the root passed in, so ids elsewhere in the window are never
     * matched.
     */
    private PrompterBinding(ConstraintLayout root) {
        floatRoot = root;
        clBottomControl = find(root, R.id.cl_bottom_control);
        flFloatSwitchExpand = find(root, R.id.fl_float_switch_expand);
        flowControl = find(root, R.id.flow_control);
        ivFloatClose = find(root, R.id.iv_float_close);
        ivFloatMove = find(root, R.id.iv_float_move);
        ivFloatSwitchRetract = find(root, R.id.iv_float_switch_retract);
        ivScale = find(root, R.id.iv_scale);
        ivScrollStartPause = find(root, R.id.iv_scroll_start_pause);
        ivSetting = find(root, R.id.iv_setting);
        ivSpeedAdd = find(root, R.id.iv_speed_add);
        ivSpeedReduce = find(root, R.id.iv_speed_reduce);
        nsvContainer = find(root, R.id.nsv_container);
        tvText = find(root, R.id.tv_text);
        viewFloatLine = find(root, R.id.view_float_line);
    }

    /**
     * T is inferred from the field being assigned; a view that has the id but a different class
     * fails with ClassCastException at that assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:id/name form, so the message
            // names the view that is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return floatRoot;
    }

    @NonNull
    public static PrompterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false and added explicitly below, so
        // parent's layout params still apply while it is inflated. Passing a null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_prompter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires view_prompter's root element to be a ConstraintLayout.
        return new PrompterBinding((ConstraintLayout) root);
    }
}
