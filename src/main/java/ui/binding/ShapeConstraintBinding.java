/*
 * Binds an existing view tree with a ShapeConstraintLayout root to its close icon and select-file
 * button. bind looks both up and passes them straight to the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;

public final class ShapeConstraintBinding implements ViewBinding {
    public final ShapeConstraintLayout rootLayout;
    /**
     * Same view as tvSelectFile; the constructor stores that one argument in both fields.
     */
    public final ShapeTextView titleText;
    public final ShapeImageView ivClose;
    public final ShapeTextView tvSelectFile;

    /**
     * Binding of popup_file_import: the close icon (ivClose) and the select-file button
     * (tvSelectFile).
     */
    public ShapeConstraintBinding(ShapeConstraintLayout rootLayout, ShapeImageView ivClose, ShapeTextView tvSelectFile) {
        this.rootLayout = rootLayout;
        this.titleText = tvSelectFile;
        this.ivClose = ivClose;
        this.tvSelectFile = tvSelectFile;
    }

    @NonNull
    public static ShapeConstraintBinding bind(@NonNull View root) {
        // root must be a ShapeConstraintLayout or the cast throws. An absent id yields a null
        // field, not an exception.
        return new ShapeConstraintBinding((ShapeConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.iv_close),
                ViewBindings.findChildViewById(root, R.id.tv_select_file));
    }
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
