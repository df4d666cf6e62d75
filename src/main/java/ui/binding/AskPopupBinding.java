/*
 * Binds the ask popup by looking up five child views under a ShapeLinearLayout root and storing
 * them with that root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of popup_ask: title, text, and either cancel and OK or a single OK.
 */
public final class AskPopupBinding implements ViewBinding {
    public final ShapeLinearLayout rootLayout;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvContent;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvOk;
    public final ShapeTextView tvOnlyOk;

    /**
     * Stores the views as given; none of them is checked for null.
     */
    public AskPopupBinding(ShapeLinearLayout rootLayout, AppCompatTextView tvTitle, AppCompatTextView tvContent,
                           ShapeTextView tvCancel, ShapeTextView tvOk, ShapeTextView tvOnlyOk) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvOnlyOk = tvOnlyOk;
    }

    @NonNull
    public static AskPopupBinding bind(@NonNull View root) {
        // The root is cast to ShapeLinearLayout. Each child lookup gives null when its id is
        // absent, and no check follows, so a layout without tv_cancel and tv_ok, or without
        // tv_only_ok, yields a binding with those fields null.
        return new AskPopupBinding((ShapeLinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.tv_title),
                ViewBindings.findChildViewById(root, R.id.tv_content),
                ViewBindings.findChildViewById(root, R.id.tv_cancel),
                ViewBindings.findChildViewById(root, R.id.tv_ok),
                ViewBindings.findChildViewById(root, R.id.tv_only_ok));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same view that bind received as root.
        return rootLayout;
    }
}
