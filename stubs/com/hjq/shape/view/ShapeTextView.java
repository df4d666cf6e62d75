// Stand-in for the shape library's ShapeTextView (not served): a TextView whose background and text colours app.style builds.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.style.ShapeAttributes;

import com.hjq.shape.ShapeStyle;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeAttributes shapeDrawableBuilder;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeStyle.shape(this, attrs);
    }

    public ShapeAttributes getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
