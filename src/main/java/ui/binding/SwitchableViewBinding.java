/*
 * Pairs two views with a kind that decides which type getRoot expects first to be; second is kept
 * for callers.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.drasavel.prompter.view.StyleConfigView;

import androidx.viewbinding.ViewBinding;

/**
 * 包含两个 View 的 ViewBinding, 根布局的类型由 kind 决定：
 * <ol>
 *     <li>根布局</li>
 *     <li>其他视图</li>
 * </ol>
 */
public final class SwitchableViewBinding implements ViewBinding {

    public final View first;
    public final View second;

    public final int kind;

    public SwitchableViewBinding(View view1, View view2, int kind) {
        this.kind = kind;
        first = view1;
        second = view2;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (kind) {
            // kind 0 expects a FrameLayout, 1 a ShapeTextView, 2 a ShapeFrameLayout and any other
            // value a StyleConfigView. If first is not that type, for example kind 3 with a
            // FrameLayout, the cast throws ClassCastException.
            case 0: return (FrameLayout) first;
            case 1: return (ShapeTextView) first;
            case 2: return (ShapeFrameLayout) first;
            default: return (StyleConfigView) first;
        }

    }
}
