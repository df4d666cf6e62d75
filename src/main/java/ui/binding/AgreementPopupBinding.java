/*
 * Binds the agreement popup by finding its three child views under the root, and fails with the
 * resource name of the first one that is absent.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;

/**
 * Binding of popup_agreement_show: the back button, the page and the no-network row.
 */
public final class AgreementPopupBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;
    public final FrameLayout flBack;
    public final LinearLayoutCompat llNetError;
    public final WebView webviewPrivacy;

    public AgreementPopupBinding(LinearLayoutCompat rootLayout, FrameLayout flBack,
                                 LinearLayoutCompat llNetError, WebView webviewPrivacy) {
        this.rootLayout = rootLayout;
        this.flBack = flBack;
        this.llNetError = llNetError;
        this.webviewPrivacy = webviewPrivacy;
    }

    @NonNull
    public static AgreementPopupBinding bind(@NonNull View root) {
        // id always holds the last id looked up, so when a lookup fails it is still that missing
        // view's id. For example, if fl_back is found but ll_net_error is not, the message names
        // ll_net_error.
        int id = R.id.fl_back;
        FrameLayout flBack = ViewBindings.findChildViewById(root, id);
        if (flBack != null) {
            id = R.id.ll_net_error;
            LinearLayoutCompat llNetError = ViewBindings.findChildViewById(root, id);
            if (llNetError != null) {
                id = R.id.webview_privacy;
                WebView webviewPrivacy = ViewBindings.findChildViewById(root, id);
                if (webviewPrivacy != null) {
                    // The root itself is cast, so a root that is not a LinearLayoutCompat throws
                    // ClassCastException.
                    return new AgreementPopupBinding((LinearLayoutCompat) root, flBack, llNetError, webviewPrivacy);
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of the id
        // left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
