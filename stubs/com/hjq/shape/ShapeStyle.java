// Stand-in support for the shape library's views (not served): it reads the app's ShapeStyle attributes into app.style.
package com.hjq.shape;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.style.ShapeAttributes;
import app.style.TextStyleAttributes;
import attrs.ShapeAttrIds;
import attrs.TextAttrIds;

import com.drasavel.prompter.R;

public final class ShapeStyle {
    /** The ShapeStyle attributes behind an empty slot UNSET, so each sits one index later. */
    private static final int[] ATTRS = new int[R.styleable.ShapeStyle.length + 1];

    static {
        System.arraycopy(R.styleable.ShapeStyle, 0, ATTRS, 1, R.styleable.ShapeStyle.length);
    }

    private static final ShapeAttrIds SHAPE = new ShapeAttrIds() {
        @Override public int solidColorAttr() { return 1 + R.styleable.ShapeStyle_shape_solidColor; }
        @Override public int pressedSolidColorAttr() { return 1 + R.styleable.ShapeStyle_shape_solidPressedColor; }
        @Override public int radiusAttr() { return 1 + R.styleable.ShapeStyle_shape_radius; }
    };

    private static final TextAttrIds TEXT = new TextAttrIds() { };

    private ShapeStyle() {
    }

    /**
     * Reads the view's shape (and, for a TextView, text colour) attributes and applies them when
     * any is set; a view without them keeps its own background.
     */
    public static ShapeAttributes shape(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS);
        ShapeAttributes shape = new ShapeAttributes(view, a, SHAPE);
        TextStyleAttributes text = view instanceof TextView ? new TextStyleAttributes((TextView) view, a, TEXT) : null;
        boolean styled = a.getIndexCount() > 0;
        a.recycle();
        if (styled) {
            shape.applyBackground();
            if (text != null) {
                text.applyTextColor();
            }
        }
        return shape;
    }
}
