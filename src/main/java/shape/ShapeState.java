package shape;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

/**
 * What a ShapeBackground draws: outline, fill and stroke colours or gradients, shadow and dashes.
 */
public final class ShapeState {
    public int shapeType = GradientDrawable.RECTANGLE;
    /** Intrinsic size in pixels, -1 when unset. */
    public int width = -1;
    public int height = -1;
    public float radius;
    /** Per-corner x,y radii (top-left, top-right, bottom-right, bottom-left), or null. */
    public float[] radii;
    public int gradientType = GradientDrawable.LINEAR_GRADIENT;
    /**
     * Degrees, read by ShapeBackground's linear gradient.
     */
    public int gradientAngle;
    /**
     * Zero or less uses half the shorter side.
     */
    public int gradientRadius;
    /**
     * The gradient centre as a fraction of the shape's rectangle; 0.5 is the middle.
     */
    public float centerX = 0.5F;
    public float centerY = 0.5F;
    public int strokeGradientAngle;
    public int strokeWidth;
    public int shadowInset;
    public int shadowRadius;
    public int shadowBlur;
    public int shadowColor;
    public int shadowOffsetX;
    public int shadowOffsetY;
    public float dashWidthRatio;
    /**
     * -1 means unset, and ShapeBackground dashes only when both dashWidth and dashGap exceed zero.
     */
    public int dashWidth = -1;
    public float dashGapRatio;
    public int dashGap = -1;
    /**
     * Gravity only places a LINE vertically.
     */
    public int gravity = Gravity.CENTER;
    public int solidColor;
    /** Gradient fill colours; null for a solid fill. */
    public int[] solidColors;
    public int strokeColor;
    /**
     * Stroke gradient colours; with fewer than two, strokeColor is drawn.
     */
    public int[] strokeColors;
    /** True when the shape covers its bounds with opaque colour. */
    public boolean opaque;

    /** Works out {@link #opaque} from the shape type, corners, stroke, shadow and colours. */
    public void computeOpacity() {
        // Any corner rounding, shadow, or alpha below 255 in the fill or a drawn stroke makes it
        // translucent.
        opaque = shapeType == GradientDrawable.RECTANGLE && radius <= 0 && radii == null
                && shadowRadius <= 0 && shadowInset <= 0
                && allOpaque(solidColors, solidColor)
                && (strokeWidth <= 0 || allOpaque(strokeColors, strokeColor));
    }

    private static boolean allOpaque(int[] colors, int color) {
        // A null array is judged by the single colour; an empty array counts as opaque.
        if (colors == null) {
            return Color.alpha(color) == 255;
        }
        for (int c : colors) {
            if (Color.alpha(c) != 255) {
                return false;
            }
        }
        return true;
    }
}
