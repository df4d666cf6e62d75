/*
 * Reads text color, state colors, a text gradient and a stroke from a TypedArray, then applies
 * them to one TextView. applyTextColor installs a ColorStateList that holds only the state colors
 * actually present, with the base color last. When a gradient or stroke is configured, it also
 * rewraps the view's current text in a SpannableString. createSpannableText puts a single span
 * over the whole text: gradient, stroke, or a CompositeSpan holding both.
 */
package app.style;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import attrs.TextAttrIds;
import text.span.CompositeSpan;
import text.span.GradientTextSpan;
import text.span.StrokeTextSpan;

public final class TextStyleAttributes {
    public final TextView textView;
    public int textColor;
    public Integer pressedTextColor;
    public Integer disabledTextColor;
    public Integer selectedTextColor;
    public Integer focusedTextColor;
    public int[] gradientColors;
    public final int gradientOrientation;
    public int strokeWidth;
    public int strokeColor;

    /**
     * Reads attributes only; nothing is applied to the view until applyTextColor is called.
     */
    public TextStyleAttributes(TextView textView, TypedArray a, TextAttrIds s) {
        this.textView = textView;

        // When no text color attribute is given, the base color falls back to the view's current
        // default color.
        textColor = a.getColor(s.textColorAttr(), textView.getTextColors().getDefaultColor());
        if (a.hasValue(s.pressedTextColorAttr())) {
            pressedTextColor = a.getColor(s.pressedTextColorAttr(), textColor);
        }
        // looked up, but no state is built from it
        s.checkedTextColorAttr();
        if (a.hasValue(s.disabledTextColorAttr())) {
            disabledTextColor = a.getColor(s.disabledTextColorAttr(), textColor);
        }
        if (a.hasValue(s.focusedTextColorAttr())) {
            focusedTextColor = a.getColor(s.focusedTextColorAttr(), textColor);
        }
        if (a.hasValue(s.selectedTextColorAttr())) {
            selectedTextColor = a.getColor(s.selectedTextColorAttr(), textColor);
        }
        // A gradient needs both start and end colors; otherwise gradientColors stays null and
        // hasGradient is false.
        if (a.hasValue(s.textStartColorAttr())
            && a.hasValue(s.textEndColorAttr())) {
            if (a.hasValue(s.textCenterColorAttr())) {
                gradientColors = new int[]{
                    a.getColor(s.textStartColorAttr(), textColor),
                    a.getColor(s.textCenterColorAttr(), textColor),
                    a.getColor(s.textEndColorAttr(), textColor)
                };
            } else {
                gradientColors = new int[]{
                    a.getColor(s.textStartColorAttr(), textColor),
                    a.getColor(s.textEndColorAttr(), textColor)
                };
            }
        }
        // Read through getColor with a default of Color.TRANSPARENT, which is 0. The value is
        // handed to the span's gradientMode unchanged.
        gradientOrientation = a.getColor(s.gradientOrientationAttr(), Color.TRANSPARENT);
        // Stroke color and width stay 0 when absent, and either one being 0 makes hasStroke false.
        if (a.hasValue(s.strokeColorAttr())) {
            strokeColor = a.getColor(s.strokeColorAttr(), Color.TRANSPARENT);
        }
        if (a.hasValue(s.strokeWidthAttr())) {
            strokeWidth = a.getDimensionPixelSize(s.strokeWidthAttr(), 0);
        }
    }

    /**
     * Any span added here covers the whole text from 0 to its length. When both effects are set
     * they go into one CompositeSpan, with the stroke span passed first and the gradient span
     * second.
     */
    public final SpannableString createSpannableText(CharSequence text) {
        SpannableString spannable = new SpannableString(text);
        GradientTextSpan gradientSpan;
        StrokeTextSpan strokeSpan;
        if (hasGradient()) {
            gradientSpan = new GradientTextSpan();
            gradientSpan.colors = gradientColors;
            gradientSpan.gradientMode = gradientOrientation;
            gradientSpan.positions = null;
        } else {
            gradientSpan = null;
        }
        if (hasStroke()) {
            strokeSpan = new StrokeTextSpan();
            strokeSpan.color = strokeColor;
            strokeSpan.strokeWidth = strokeWidth;
        } else {
            strokeSpan = null;
        }
        if (gradientSpan != null) {
            if (strokeSpan == null) {
                spannable.setSpan(gradientSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(
                    new CompositeSpan(strokeSpan, gradientSpan),
                    0,
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        } else if (strokeSpan != null) {
            spannable.setSpan(strokeSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public final void applyTextColor() {
        ColorStateList csl;
        if (pressedTextColor == null && disabledTextColor == null && focusedTextColor == null && selectedTextColor == null) {
            csl = ColorStateList.valueOf(textColor);
        } else {
            // ColorStateList uses the first matching state set, so pressed wins over disabled,
            // focused and selected. The empty set is placed last and matches any state. For
            // example, pressed and disabled colors give {pressed}, {-enabled}, {} with index 3,
            // and the arrays are trimmed to length 3.
            final int[][] stateSet = new int[6][];
            final int[] colors = new int[6];
            int index = 0;
            if (pressedTextColor != null) {
                stateSet[index] = new int[] {android.R.attr.state_pressed};
                colors[index] = pressedTextColor;
                index += 1;
            }
            if (disabledTextColor != null) {
                stateSet[index] = new int[] {-android.R.attr.state_enabled};
                colors[index] = disabledTextColor;
                index += 1;
            }
            if (focusedTextColor != null) {
                stateSet[index] = new int[] {android.R.attr.state_focused};
                colors[index] = focusedTextColor;
                index += 1;
            }
            if (selectedTextColor != null) {
                stateSet[index] = new int[] {android.R.attr.state_selected};
                colors[index] = selectedTextColor;
                index += 1;
            }
            stateSet[index] = new int[] {};
            colors[index] = textColor;
            index += 1;
            if (index != 6) {
                int[][] newStateSet = new int[index][];
                int[] newColors = new int[index];
                System.arraycopy(stateSet, 0, newStateSet, 0, index);
                System.arraycopy(colors, 0, newColors, 0, index);
                csl = new ColorStateList(newStateSet, newColors);
            } else {
                csl = new ColorStateList(stateSet, colors);
            }
        }
        textView.setTextColor(csl);
        // Rewraps whatever text the view holds right now, so text set later through setText does
        // not get the gradient or stroke.
        if (hasGradient()
            || hasStroke()) {
            textView.setText(createSpannableText(
                textView.getText()
            ));
        }
    }

    public final boolean hasGradient() {
        return gradientColors != null && gradientColors.length > 0;
    }

    /**
     * Needs both a nonzero color and a positive width. A width of 2px with no stroke color still
     * returns false.
     */
    public final boolean hasStroke() {
        return !(
            strokeColor == 0
                || strokeWidth <= 0
        );
    }
}
