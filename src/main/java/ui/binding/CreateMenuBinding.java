/*
 * Binds the create menu by finding three rows under a ShapeLinearLayout root; getRoot hands back
 * that root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of popup_create_menu: blank, from clipboard and file import rows.
 */
public final class CreateMenuBinding implements ViewBinding {
    public final ShapeLinearLayout rootLayout;
    public final ShapeTextView rlBlank;
    public final ShapeTextView rlFromClipboard;
    public final ShapeTextView rlImportTxt;

    /**
     * Fields are final and set once here, without checks.
     */
    public CreateMenuBinding(ShapeLinearLayout rootLayout, ShapeTextView rlBlank,
                             ShapeTextView rlFromClipboard, ShapeTextView rlImportTxt) {
        this.rootLayout = rootLayout;
        this.rlBlank = rlBlank;
        this.rlFromClipboard = rlFromClipboard;
        this.rlImportTxt = rlImportTxt;
    }

    @NonNull
    public static CreateMenuBinding bind(@NonNull View root) {
        // The cast throws ClassCastException if the root is another type. A row whose id is not
        // under the root is stored as null, with no exception.
        return new CreateMenuBinding((ShapeLinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.rl_blank),
                ViewBindings.findChildViewById(root, R.id.rl_from_clipboard),
                ViewBindings.findChildViewById(root, R.id.rl_import_txt));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ShapeLinearLayout root passed to the constructor.
        return rootLayout;
    }
}
