/*
 * Base replacement span that measures its text with the paint, copies the paint's font metrics and
 * keeps the width in width for subclasses. It draws through drawSpanText with the paint forced
 * opaque, then restores the caller's alpha.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * @ClassName: MeasuredSpan
 * @Description: 可测量的 ReplacementSpan.
 */

public abstract class MeasuredSpan extends ReplacementSpan {

    public float width;

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text,
                           int start, int end, float x,
                           int top, int y, int bottom, @NonNull Paint paint) {
        int origAlpha = paint.getAlpha();
        // Subclass text is never faded by a translucent paint. The original alpha is put back
        // because the paint is shared with the rest of the line.
        if (origAlpha != 255) {
            paint.setAlpha(255);
        }

        drawSpanText(canvas, text, start, end, x, y, paint);

        paint.setAlpha(origAlpha);

    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text,
                             int start, int end,
                             Paint.FontMetricsInt fm) {
        width = paint.measureText(text, start, end);

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // fm is null when only the width is wanted; leading is left untouched.
        if (fm != null) {
            fm.top = fmPaint.top;
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.bottom = fmPaint.bottom;
        }

        // Truncates toward zero; for example, 52.7 becomes 52.
        return (int) width;
    }

    public abstract void drawSpanText(Canvas canvas, CharSequence text,
                                      int start, int end, float x,
                                      int y, Paint paint);

}
