/*
 * Holds a ViewGroup root, a FrameLayout and one extra view; type fixes which concrete root class
 * getRoot expects.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.hjq.shape.layout.ShapeLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 根布局为 ViewGroup 且其类型由 type 决定的 ViewBinding.
 */
public final class ViewGroupSwitchBinding implements ViewBinding {

    public final ViewGroup rootLayout;
    public final FrameLayout frameLayout;
    public final View extraView;
    public final int type;


    public ViewGroupSwitchBinding(ViewGroup rootLayout, FrameLayout frameLayout,
                                  View extraView, int type) {
        this.type = type;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.extraView = extraView;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (type) {
            // type 0 needs a FrameLayout root and every other value a ShapeLinearLayout. A
            // mismatch throws ClassCastException, for example type 1 with a FrameLayout.
            case 0: return (FrameLayout) rootLayout;
            default: return (ShapeLinearLayout) rootLayout;
        }
    }
}
