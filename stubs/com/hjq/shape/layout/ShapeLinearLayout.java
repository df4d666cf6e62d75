// Stand-in for the shape library's ShapeLinearLayout (not served): a LinearLayout whose background app.style.ShapeAttributes builds.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.style.ShapeAttributes;

import com.hjq.shape.ShapeStyle;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeAttributes shapeDrawableBuilder;

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeStyle.shape(this, attrs);
    }

    public ShapeAttributes getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
