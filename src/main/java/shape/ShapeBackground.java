/*
 * A Drawable that turns its ShapeState into one path and two paints, rebuilding them lazily when
 * it draws. Setters only mark pathDirty or paintDirty and invalidate. draw rebuilds the path when
 * it is flagged or the bounds have changed, then rebuilds the paints, because gradients are laid
 * over the path's rectangle. The fill is drawn first and the stroke on top of it, the stroke only
 * for a positive width. The colour and shadow setters also recompute the state's opacity, which
 * getOpacity combines with the drawable alpha.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

/**
 * Draws the shape its {@link ShapeState} describes: a rectangle (with corner radii), an oval or a
 * line, filled with a colour or gradient, stroked, with an optional shadow and dashes.
 */
public class ShapeBackground extends Drawable {
    /**
     * Fields written straight into state take effect only once a setter or a bounds change marks
     * the path or paints dirty.
     */
    public final ShapeState state = new ShapeState();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The bounds the path was last built for; null forces a rebuild. */
    public Rect target;
    /**
     * Both flags start true so the first draw builds the path and both paints.
     */
    public boolean pathDirty = true;
    public boolean paintDirty = true;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Multiplied into both paints' alpha each time they are rebuilt in colour.
     */
    private int alpha = 255;

    public ShapeBackground() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Clearing the gradient list lets the single colour show; otherwise a gradient of two or more
     * colours would override it.
     */
    public void setSolidColor(int color) {
        state.solidColor = color;
        state.solidColors = null;
        colorsChanged();
    }

    /**
     * solidColor is kept, and it is used again if colors has fewer than two entries, because
     * shader then returns null.
     */
    public void setSolidColors(int[] colors) {
        state.solidColors = colors;
        colorsChanged();
    }

    public void setStrokeColor(int color) {
        state.strokeColor = color;
        state.strokeColors = null;
        colorsChanged();
    }

    public void setStrokeColors(int[] colors) {
        state.strokeColors = colors;
        colorsChanged();
    }

    /**
     * The inset moves the path inward, so only the path is rebuilt; the paints follow at draw
     * because a path rebuild forces them.
     */
    public void setShadowInset(int inset) {
        state.shadowInset = inset;
        state.computeOpacity();
        pathDirty = true;
        invalidateSelf();
    }

    /**
     * The radius feeds both the path inset and the blur fallback in buildPaints, so both flags are
     * set.
     */
    public void setShadowRadius(int radius) {
        state.shadowRadius = radius;
        state.computeOpacity();
        pathDirty = true;
        paintDirty = true;
        invalidateSelf();
    }

    private void colorsChanged() {
        state.computeOpacity();
        paintDirty = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // target holds a copy of the last bounds, so a setBounds to a new size triggers a rebuild
        // even when nothing is flagged.
        if (pathDirty || target == null || !target.equals(bounds)) {
            buildPath(bounds);
            // the gradients follow the path's rectangle
            paintDirty = true;
        }
        if (paintDirty) {
            buildPaints();
        }
        // A line is stroke only, so a line with strokeWidth 0 draws nothing.
        if (state.shapeType != GradientDrawable.LINE) {
            canvas.drawPath(path, fillPaint);
        }
        if (state.strokeWidth > 0) {
            canvas.drawPath(path, strokePaint);
        }
    }

    private void buildPath(Rect bounds) {
        ShapeState s = state;
        // Room is left for the shadow and for the outer half of the stroke, which is centred on
        // the path. For example, shadowInset 2, shadowRadius 4 and strokeWidth 3 give 7.5 px on
        // each side.
        float inset = s.shadowInset + s.shadowRadius + s.strokeWidth / 2F;
        rect.set(bounds);
        rect.inset(inset, inset);
        path.reset();
        if (s.shapeType == GradientDrawable.LINE) {
            // A line takes its vertical gravity: top, bottom or otherwise the centre of the inset
            // rectangle.
            int vertical = s.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float y = vertical == Gravity.TOP ? rect.top
                    : vertical == Gravity.BOTTOM ? rect.bottom : rect.centerY();
            path.moveTo(rect.left, y);
            path.lineTo(rect.right, y);
        } else if (s.shapeType == GradientDrawable.OVAL || s.shapeType == GradientDrawable.RING) {
            path.addOval(rect, Path.Direction.CW);
        } else if (s.radii != null) {
            path.addRoundRect(rect, s.radii, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, s.radius, s.radius, Path.Direction.CW);
        }
        target = new Rect(bounds);
        pathDirty = false;
    }

    private void buildPaints() {
        ShapeState s = state;
        colour(fillPaint, s.solidColor, s.solidColors, s.gradientAngle);
        colour(strokePaint, s.strokeColor, s.strokeColors, s.strokeGradientAngle);
        strokePaint.setStrokeWidth(s.strokeWidth);
        // Dashes are applied only when both the dash width and the gap are positive; otherwise any
        // earlier effect is cleared.
        strokePaint.setPathEffect(s.dashWidth > 0 && s.dashGap > 0
                ? new DashPathEffect(new float[]{s.dashWidth, s.dashGap}, 0) : null);
        // shadowBlur wins when it is set. For example, blur 0 with radius 6 gives a blur of 6.
        int blur = s.shadowBlur > 0 ? s.shadowBlur : s.shadowRadius;
        if (blur > 0) {
            // Only the fill casts the shadow; the stroke paint never gets a shadow layer.
            fillPaint.setShadowLayer(blur, s.shadowOffsetX, s.shadowOffsetY, s.shadowColor);
        } else {
            fillPaint.clearShadowLayer();
        }
        paintDirty = false;
    }

    /** A gradient over the path's rectangle, or null for fewer than two colours. */
    private Shader shader(int[] colors, int angle) {
        if (colors == null || colors.length < 2) {
            return null;
        }
        // centerX and centerY are fractions of the rectangle, so 0.5 and 0.5 give its middle.
        float cx = rect.left + rect.width() * state.centerX;
        float cy = rect.top + rect.height() * state.centerY;
        if (state.gradientType == GradientDrawable.RADIAL_GRADIENT) {
            // With no radius given, half the shorter side is used. The floor of 1 keeps the radius
            // positive, which RadialGradient requires.
            float r = state.gradientRadius > 0 ? state.gradientRadius : Math.min(rect.width(), rect.height()) / 2F;
            return new RadialGradient(cx, cy, Math.max(r, 1F), colors, null, Shader.TileMode.CLAMP);
        }
        if (state.gradientType == GradientDrawable.SWEEP_GRADIENT) {
            return new SweepGradient(cx, cy, colors, null);
        }
        // 0 degrees runs left to right, 90 bottom to top
        double a = Math.toRadians(angle);
        // Screen y grows downward, hence the negated sine. For example, in a 200 by 100 rectangle
        // 0 degrees gives dx 100 and dy 0, so the gradient runs edge to edge horizontally, while
        // 90 degrees gives dx near 0 and dy -50.
        float dx = (float) Math.cos(a) * rect.width() / 2F;
        float dy = (float) -Math.sin(a) * rect.height() / 2F;
        return new LinearGradient(rect.centerX() - dx, rect.centerY() - dy,
                rect.centerX() + dx, rect.centerY() + dy, colors, null, Shader.TileMode.CLAMP);
    }

    private void colour(Paint paint, int color, int[] colors, int angle) {
        Shader shader = shader(colors, angle);
        // a gradient is drawn at full strength, whatever the solid colour's alpha
        paint.setColor(shader != null ? Color.BLACK : color);
        paint.setShader(shader);
        // Drawable alpha scales the paint's own alpha. For example, a colour alpha of 200 with
        // drawable alpha 128 gives 200 * 128 / 255, which is 100 in integer maths.
        paint.setAlpha(paint.getAlpha() * alpha / 255);
    }

    @Override
    public int getIntrinsicWidth() {
        return state.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paintDirty = true;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes straight onto both paints and is never reset by buildPaints, so it
        // survives later rebuilds.
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Opaque only when the state reports opacity and no drawable alpha is applied.
        return state.opaque && alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
