// Stand-in for the shape library's ShapeConstraintLayout (not served): a ConstraintLayout whose background app.style.ShapeAttributes builds.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.style.ShapeAttributes;

import com.hjq.shape.ShapeStyle;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeAttributes shapeDrawableBuilder;

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeStyle.shape(this, attrs);
    }

    public ShapeAttributes getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
