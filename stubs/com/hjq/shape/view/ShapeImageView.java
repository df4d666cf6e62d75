// Stand-in for the shape library's ShapeImageView (not served): an ImageView whose background app.style.ShapeAttributes builds.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.style.ShapeAttributes;

import com.hjq.shape.ShapeStyle;

public class ShapeImageView extends AppCompatImageView {
    private final ShapeAttributes shapeDrawableBuilder;

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = ShapeStyle.shape(this, attrs);
    }

    public ShapeAttributes getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
