/*
 * Makes several replacement spans act as one over the same text range. Each call goes to every
 * child in list order. The reported size is the widest child's. The children share the canvas,
 * paint and font metrics.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: CompositeSpan
 * @Description: 可以是多个 ReplacementSpan 的复合 Span.
 */
public final class CompositeSpan extends ReplacementSpan {

    /**
     * Fixed-size list over the constructor's array: adding or removing throws
     * UnsupportedOperationException, and writes to a caller's array show up here.
     */
    public final List<ReplacementSpan> spans;
    public float maxWidth;

    public CompositeSpan(ReplacementSpan... spans) {
        this.spans = Arrays.asList(spans);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        // Every child draws at the same x with the same paint, so the last child in the list ends
        // on top.
        for (ReplacementSpan span : spans) {
            span.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {

        // Every child may write into fm, so the last child's metrics win.
        // maxWidth starts over on each call, so it is the widest child for this range.
        maxWidth = 0;
        for (ReplacementSpan span : spans) {
            maxWidth = Math.max(maxWidth,
                    (float) span.getSize(paint, text, start, end, fm));
        }
        return (int) maxWidth;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);

        // Children change the same TextPaint in list order, so when two set one property the later
        // child wins.
        for (ReplacementSpan span: spans) {
            span.updateDrawState(tp);
        }
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint p) {
        super.updateMeasureState(p);

        for (ReplacementSpan span: spans) {
            span.updateMeasureState(p);
        }
    }
}
