/*
 * Holds the agreement panel's FrameLayout root, its text and its two buttons, all supplied by a
 * caller because there is no factory here. The splash binding keeps one of these as
 * includeAgreement.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of include_agreement: the agreement text and its cancel and agree buttons.
 */
public final class IncludeAgreementBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvAgreementContent;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvSubmit;

    /**
     * Stores the four views unchecked; getRoot returns rootLayout.
     */
    public IncludeAgreementBinding(FrameLayout rootLayout, AppCompatTextView tvAgreementContent,
                                   ShapeTextView tvCancel, ShapeTextView tvSubmit) {
        this.rootLayout = rootLayout;
        this.tvAgreementContent = tvAgreementContent;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
