/*
 * Draws the span's text filled with a linear gradient built from colors and positions on every
 * draw. It runs top to bottom when gradientMode is 1 and left to right otherwise.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class GradientTextSpan extends MeasuredSpan {

    /**
     * 渐变模式
     */
    public int gradientMode;
    /**
     * 渐变的颜色数组
     */
    public int[] colors;
    /**
     * 占整个渐变分量的比率, 为 null 时每个颜色平均分配比例
     */
    public float[] positions;

    @Override
    public final void drawSpanText(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
        Shader shader;
        // 1 为竖直方向渐变, 其他为水平方向渐变
        if (this.gradientMode == 1) {
            // The vertical run covers 0 to the text height; for example, ascent -30 and descent 8
            // give 38. REPEAT tiles the colors beyond that.
            shader = new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(),
                    colors, positions, Shader.TileMode.REPEAT);
        } else {
            // width comes from the latest getSize, so one gradient cycle spans exactly this text.
            shader = new LinearGradient(x, 0, x + width, 0,
                    colors, positions, Shader.TileMode.REPEAT);
        }
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }


}
