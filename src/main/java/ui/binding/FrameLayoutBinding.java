package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import k2.a_2;

/**
 * Binding whose root is a single FrameLayout.
 */
public final class FrameLayoutBinding implements a_2 {
    public final FrameLayout rootLayout;


    public FrameLayoutBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
