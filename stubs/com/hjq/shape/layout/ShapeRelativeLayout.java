// Stand-in for the shape library's ShapeRelativeLayout (not served): a RelativeLayout whose background app.style.ShapeAttributes builds.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.style.ShapeAttributes;

import com.hjq.shape.ShapeStyle;

public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeAttributes shapeDrawableBuilder;

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeStyle.shape(this, attrs);
    }

    public ShapeAttributes getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
