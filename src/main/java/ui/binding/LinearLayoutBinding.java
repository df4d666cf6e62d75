package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import k2.a_2;

/**
 * Binding whose root is a single LinearLayoutCompat.
 */
public final class LinearLayoutBinding implements a_2 {
    public final LinearLayoutCompat rootLayout;

    public LinearLayoutBinding(LinearLayoutCompat rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
