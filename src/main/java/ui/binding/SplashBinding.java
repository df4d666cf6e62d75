/*
 * Holds the splash layout's root, its version text and a nested binding for the agreement panel,
 * all passed in by the caller.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_splash: the version text and the included agreement panel.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * A separate binding object, so the panel's views are reached through it rather than through
     * fields of this class.
     */
    public final IncludeAgreementBinding includeAgreement;
    public final AppCompatTextView tvVersion;

    public SplashBinding(ConstraintLayout rootLayout, IncludeAgreementBinding includeAgreement,
                         AppCompatTextView tvVersion) {
        this.rootLayout = rootLayout;
        this.includeAgreement = includeAgreement;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root.
        return rootLayout;
    }
}
