// Stand-in for the shape library's ShapeView (not served): a View whose background app.style.ShapeAttributes builds.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.style.ShapeAttributes;

import com.hjq.shape.ShapeStyle;

public class ShapeView extends View {
    private final ShapeAttributes shapeDrawableBuilder;

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeStyle.shape(this, attrs);
    }

    public ShapeAttributes getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
