/*
 * Holds the views of whichever of three layouts it was built for. Each constructor sets one group
 * of fields and sets every field of the other two groups to null. Only bind creates an instance
 * here, and it always uses the first group, looking up the editable text, close and confirm views
 * under the given root. A caller must know which constructor made the binding before reading a
 * group, because the other groups are null.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * One binding name for several layouts: popup_content_preview's (the editable text, close and
 * confirm), view_board's (its root as container, the scroller, text and float line) and the settings
 * popup's about page (include_about: mail, privacy and user service, version).
 */
public final class AboutIncludeBinding implements ViewBinding {
    /**
     * The root of whichever layout was bound; getRoot returns it for all three constructors.
     */
    public final View rootView;
    public final AppCompatEditText edtContent;
    public final View ivClose;
    public final View ivConfirm;
    public final ConstraintLayout container;
    public final NestedScrollView nsvContainer;
    public final AppCompatTextView tvContent;
    public final View viewFloatLine;
    public final AppCompatTextView email;
    public final ShapeTextView privacyService;
    public final ShapeTextView userService;
    public final AppCompatTextView version;

    /**
     * Content-preview group; every board and about field is set to null.
     */
    public AboutIncludeBinding(View rootView, AppCompatEditText edtContent, View ivClose, View ivConfirm) {
        this.rootView = rootView;
        this.edtContent = edtContent;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.container = null;
        this.nsvContainer = null;
        this.tvContent = null;
        this.viewFloatLine = null;
        this.email = null;
        this.privacyService = null;
        this.userService = null;
        this.version = null;
    }

    /**
     * Board group, rooted at a ConstraintLayout; every preview and about field is set to null.
     */
    public AboutIncludeBinding(ConstraintLayout rootView, ConstraintLayout container, NestedScrollView nsvContainer,
                               AppCompatTextView tvContent, View viewFloatLine) {
        this.rootView = rootView;
        this.container = container;
        this.nsvContainer = nsvContainer;
        this.tvContent = tvContent;
        this.viewFloatLine = viewFloatLine;
        this.edtContent = null;
        this.ivClose = null;
        this.ivConfirm = null;
        this.email = null;
        this.privacyService = null;
        this.userService = null;
        this.version = null;
    }

    /**
     * About group, rooted at a LinearLayoutCompat; every preview and board field is set to null.
     */
    public AboutIncludeBinding(LinearLayoutCompat rootView, AppCompatTextView email, ShapeTextView privacyService,
                               ShapeTextView userService, AppCompatTextView version) {
        this.rootView = rootView;
        this.email = email;
        this.privacyService = privacyService;
        this.userService = userService;
        this.version = version;
        this.edtContent = null;
        this.ivClose = null;
        this.ivConfirm = null;
        this.container = null;
        this.nsvContainer = null;
        this.tvContent = null;
        this.viewFloatLine = null;
    }

    @NonNull
    public static AboutIncludeBinding bind(@NonNull View root) {
        // Each lookup returns null when the root has no child with that id, so a missing view
        // leaves its field null instead of throwing. The root is not cast, so any view type is
        // accepted as root.
        return new AboutIncludeBinding(root,
                ViewBindings.findChildViewById(root, R.id.edt_content),
                ViewBindings.findChildViewById(root, R.id.iv_close),
                ViewBindings.findChildViewById(root, R.id.iv_confirm));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
