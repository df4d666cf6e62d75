/*
 * Holds a ShapeLinearLayout root and two ShapeTextView items, together with a kind chosen by the
 * caller.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * 根布局为 {@link ShapeLinearLayout} & 含 TextView 的 ViewBinding.
 */
public final class ShapeLinearTextBinding implements ViewBinding {

    public final ShapeLinearLayout rootLayout;
    public final ShapeTextView firstItem;
    public final ShapeTextView secondItem;

    /**
     * Read by getRoot, whose switch has only a default branch, so every kind returns rootLayout.
     */
    public final int kind;

    /**
     * No argument is checked; null items are stored as given.
     */
    public ShapeLinearTextBinding(ShapeLinearLayout rootLayout,
                                  ShapeTextView firstItem,
                                  ShapeTextView secondItem, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (kind) {
            default: return rootLayout;
        }
    }
}
