/*
 * Inflates the main list layout and keeps its list, its empty-tip view and three buttons. It
 * implements RootBinding rather than ViewBinding, and getRoot satisfies that interface.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;
import com.hjq.shape.view.ShapeTextView;

import layout.RootBinding;

/**
 * Binding of fragment_main: the prompt list, its empty tip, and the create, settings and trash
 * buttons.
 */
public final class FragmentMainBinding implements RootBinding {
    public final ConstraintLayout root;
    public final RecyclerView listPrompter;
    /**
     * Wrapper around the view with id view_list_empty_tip, built anew on each inflate.
     */
    public final FrameLayoutBinding viewListEmptyTip;
    public final ShapeTextView ivCreate;
    public final ShapeTextView ivSetting;
    public final ShapeTextView ivTrash;

    public FragmentMainBinding(ConstraintLayout root, RecyclerView listPrompter,
                               FrameLayoutBinding viewListEmptyTip, ShapeTextView ivCreate,
                               ShapeTextView ivSetting, ShapeTextView ivTrash) {
        this.root = root;
        this.listPrompter = listPrompter;
        this.viewListEmptyTip = viewListEmptyTip;
        this.ivCreate = ivCreate;
        this.ivSetting = ivSetting;
        this.ivTrash = ivTrash;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // parent and attach go straight to LayoutInflater; the result is cast to ConstraintLayout,
        // and every child lookup starts from it.
        View root = inflater.inflate(R.layout.fragment_main, parent, attach);
        // The empty tip is found by id and wrapped in a new FrameLayoutBinding before it is
        // stored. The other four lookups are stored as found, and are null when an id is absent.
        return new FragmentMainBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.list_prompter),
                new FrameLayoutBinding(ViewBindings.findChildViewById(root, R.id.view_list_empty_tip)),
                ViewBindings.findChildViewById(root, R.id.iv_create),
                ViewBindings.findChildViewById(root, R.id.iv_setting),
                ViewBindings.findChildViewById(root, R.id.iv_trash));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
