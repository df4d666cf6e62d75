// Stand-in for the shape library's ShapeFrameLayout (not served): a FrameLayout whose background app.style.ShapeAttributes builds.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.style.ShapeAttributes;

import com.hjq.shape.ShapeStyle;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeAttributes shapeDrawableBuilder;

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeStyle.shape(this, attrs);
    }

    public ShapeAttributes getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
