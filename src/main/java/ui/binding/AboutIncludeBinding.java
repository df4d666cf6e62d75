package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;

/**
 * One binding name for several layouts; this form is popup_content_preview's: the editable text,
 * close and confirm.
 */
public final class AboutIncludeBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatEditText edtContent;
    public final View ivClose;
    public final View ivConfirm;

    public AboutIncludeBinding(View rootView, AppCompatEditText edtContent, View ivClose, View ivConfirm) {
        this.rootView = rootView;
        this.edtContent = edtContent;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
    }

    @NonNull
    public static AboutIncludeBinding bind(@NonNull View root) {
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
