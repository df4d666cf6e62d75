/*
 * Draws only the outline of the span's text. It uses its own reused Paint, which copies the line's
 * paint and then switches to stroke style with the configured width and color.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class StrokeTextSpan extends MeasuredSpan {

    public final Paint paint;

    /**
     * 描边的宽度
     */
    public int strokeWidth;

    /**
     * 描边的颜色
     */
    public int color;

    public StrokeTextSpan() {
        paint = new Paint();
    }

    @Override
    public final void drawSpanText(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
        final Paint strokePaint = this.paint;

        // Copying first keeps typeface and size in step with the line. The stroke settings come
        // after so the copy does not overwrite them.
        strokePaint.set(paint);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);

        canvas.drawText(text, start, end, x, y, strokePaint);
    }
}
