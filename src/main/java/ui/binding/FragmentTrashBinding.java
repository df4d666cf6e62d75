/*
 * Inflates the trash layout, keeps its back row, clear button, list and wrapped empty tip, and
 * returns the ConstraintLayout root from getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of fragment_trash: back, the clear button, the list and its empty tip.
 */
public final class FragmentTrashBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat llBack;
    public final ShapeTextView ivTrashClear;
    public final RecyclerView listPrompter;
    /**
     * Uses the same id, view_list_empty_tip, and the same FrameLayoutBinding wrapping as the main
     * list binding.
     */
    public final FrameLayoutBinding viewListEmptyTip;

    /**
     * Stores each argument as given, with no null checks.
     */
    public FragmentTrashBinding(ConstraintLayout rootLayout, LinearLayoutCompat llBack, ShapeTextView ivTrashClear,
                                RecyclerView listPrompter, FrameLayoutBinding viewListEmptyTip) {
        this.rootLayout = rootLayout;
        this.llBack = llBack;
        this.ivTrashClear = ivTrashClear;
        this.listPrompter = listPrompter;
        this.viewListEmptyTip = viewListEmptyTip;
    }

    @NonNull
    public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // parent and attach are passed to LayoutInflater unchanged; the returned view is cast to
        // ConstraintLayout and searched for the four ids.
        View root = inflater.inflate(R.layout.fragment_trash, parent, attach);
        // A lookup that finds nothing yields a null field and no exception. Only the empty tip is
        // wrapped, in a new FrameLayoutBinding, before it is stored.
        return new FragmentTrashBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.ll_back),
                ViewBindings.findChildViewById(root, R.id.iv_trash_clear),
                ViewBindings.findChildViewById(root, R.id.list_prompter),
                new FrameLayoutBinding(ViewBindings.findChildViewById(root, R.id.view_list_empty_tip)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
