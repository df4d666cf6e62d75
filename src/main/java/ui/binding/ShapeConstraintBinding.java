package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import k2.a_2;

public final class ShapeConstraintBinding implements a_2 {
    public final ShapeConstraintLayout rootLayout;
    public final ShapeTextView titleText;

    /**
     * confirmButton is accepted but not stored, so only the root and title are reachable.
     */
    public ShapeConstraintBinding(ShapeConstraintLayout rootLayout, ShapeImageView confirmButton, ShapeTextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
