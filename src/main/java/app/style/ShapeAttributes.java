/*
 * Turns shape styling attributes into a view background. The constructor reads every attribute
 * from the TypedArray once into fields. applyBackground then builds a base ShapeBackground,
 * reusing the view's current one when it can. When any pressed, focused, selected or disabled
 * color is set, it also builds a per-state copy of that base inside a new
 * StateListShapeBackground. applyShapeAttributes is the shared step that copies all fields onto
 * one shape and picks its fill and stroke. The color fields are not final, so callers can change
 * them after construction and before applying.
 */
package app.style;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import attrs.ShapeAttrIds;
import shape.ShapeBackground;
import shape.ShapeState;
import statelist.StateListShapeBackground;

import java.util.HashMap;

/**
 * Keeps one view's parsed shape attributes. Widths, offsets and radii are pixel values, because
 * they are resolved by the TypedArray dimension getters.
 */
public final class ShapeAttributes {
    public final View view;
    public final int shapeType;
    public final int width;
    public final int height;
    public int solidColor;
    /**
     * Each state color stays null when its attribute is absent, and null keeps that state out of
     * the state list. A color that is present but equal to 0 is still non-null, so it still
     * creates a state.
     */
    public Integer pressedSolidColor;
    public Integer focusedSolidColor;
    public Integer selectedSolidColor;
    public Integer disabledSolidColor;
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomLeftRadius;
    public final float bottomRightRadius;
    /**
     * Null unless both start and end colors are present; otherwise it has two entries, or three
     * with the center color placed between start and end.
     */
    public int[] gradientColors;
    public final int gradientAngle;
    public final int gradientType;
    public final float gradientCenterX;
    public final float gradientCenterY;
    public final int gradientRadius;
    public final int strokeColor;
    public Integer pressedStrokeColor;
    public Integer focusedStrokeColor;
    public Integer selectedStrokeColor;
    public Integer disabledStrokeColor;
    public int[] strokeGradientColors;
    public final int strokeGradientAngle;
    public final int strokeWidth;
    public final int shadowInset;
    public final int shadowRadius;
    public final int shadowBlur;
    public final int shadowColor;
    public final int shadowOffsetX;
    public final int shadowOffsetY;
    public final int dashWidthPixels;
    public final float dashWidthRatio;
    public final int dashGapPixels;
    public final float dashGapRatio;
    public final int gravity;

    /**
     * Reads attributes only and does not recycle the TypedArray; nothing touches the view until
     * applyBackground is called.
     */
    public ShapeAttributes(View view, TypedArray a, ShapeAttrIds s) {
        this.view = view;

        shapeType = a.getInt(s.shapeTypeAttr(), GradientDrawable.RECTANGLE);
        // Width and height default to -1 when their attributes are absent, and are passed to the
        // shape state as read.
        width = a.getDimensionPixelSize(s.widthAttr(), -1);
        height = a.getDimensionPixelSize(s.heightAttr(), -1);
        solidColor = a.getColor(s.solidColorAttr(), 0);
        if (a.hasValue(s.pressedSolidColorAttr())) {
            pressedSolidColor = a.getColor(s.pressedSolidColorAttr(), 0);
        }
        // looked up, but no state is built from it
        s.checkedSolidColorAttr();
        if (a.hasValue(s.focusedSolidColorAttr())) {
            focusedSolidColor = a.getColor(s.focusedSolidColorAttr(), 0);
        }
        if (a.hasValue(s.selectedSolidColorAttr())) {
            selectedSolidColor = a.getColor(s.selectedSolidColorAttr(), 0);
        }
        if (a.hasValue(s.disabledSolidColorAttr())) {
            disabledSolidColor = a.getColor(s.disabledSolidColorAttr(), 0);
        }
        // The general radius is the fallback for each corner and for gradientRadius. For example,
        // radius 8px with only topLeftRadius set to 0 gives the corners 0, 8, 8, 8.
        int radius = a.getDimensionPixelSize(s.radiusAttr(), 0);
        topLeftRadius = a.getDimensionPixelSize(s.topLeftRadiusAttr(), radius);
        topRightRadius = a.getDimensionPixelSize(s.topRightRadiusAttr(), radius);
        bottomLeftRadius = a.getDimensionPixelSize(s.bottomLeftRadiusAttr(), radius);
        bottomRightRadius = a.getDimensionPixelSize(s.bottomRightRadiusAttr(), radius);
        // A gradient needs both start and end colors. A center color alone, or a start color
        // alone, is ignored and leaves gradientColors null.
        if (a.hasValue(s.startColorAttr())
            && a.hasValue(s.endColorAttr())) {
            if (a.hasValue(s.centerColorAttr())) {
                gradientColors = new int[]{
                    a.getColor(s.startColorAttr(), 0),
                    a.getColor(s.centerColorAttr(), 0),
                    a.getColor(s.endColorAttr(), 0)
                };
            } else {
                gradientColors = new int[]{
                    a.getColor(s.startColorAttr(), 0),
                    a.getColor(s.endColorAttr(), 0)
                };
            }
        }
        // The angle is read as a float and truncated toward zero, so 45.7 becomes 45.
        gradientAngle = (int) a.getFloat(s.gradientAngleAttr(), 0);
        gradientType = a.getInt(s.gradientTypeAttr(), GradientDrawable.LINEAR_GRADIENT);
        gradientCenterX = a.getFloat(s.gradientCenterXAttr(), 0.5F);
        gradientCenterY = a.getFloat(s.gradientCenterYAttr(), 0.5F);
        gradientRadius = a.getDimensionPixelSize(s.gradientRadiusAttr(), radius);
        strokeColor = a.getColor(s.strokeColorAttr(), 0);
        if (a.hasValue(s.pressedStrokeColorAttr())) {
            pressedStrokeColor = a.getColor(s.pressedStrokeColorAttr(), 0);
        }
        // looked up, but no state is built from it
        s.checkedStrokeColorAttr();
        if (a.hasValue(s.focusedStrokeColorAttr())) {
            focusedStrokeColor = a.getColor(s.focusedStrokeColorAttr(), 0);
        }
        if (a.hasValue(s.selectedStrokeColorAttr())) {
            selectedStrokeColor = a.getColor(s.selectedStrokeColorAttr(), 0);
        }
        if (a.hasValue(s.disabledStrokeColorAttr())) {
            disabledStrokeColor = a.getColor(s.disabledStrokeColorAttr(), 0);
        }
        if (a.hasValue(s.strokeStartColorAttr())
            && a.hasValue(s.strokeEndColorAttr())) {
            if (a.hasValue(s.strokeCenterColorAttr())) {
                strokeGradientColors = new int[]{
                    a.getColor(s.strokeStartColorAttr(), 0),
                    a.getColor(s.strokeCenterColorAttr(), 0),
                    a.getColor(s.strokeEndColorAttr(), 0)
                };
            } else {
                strokeGradientColors = new int[]{
                    a.getColor(s.strokeStartColorAttr(), 0),
                    a.getColor(s.strokeEndColorAttr(), 0)
                };
            }
        }
        strokeGradientAngle = (int) a.getFloat(s.strokeGradientAngleAttr(), 0);
        strokeWidth = a.getDimensionPixelSize(s.strokeWidthAttr(), 0);
        shadowInset = a.getDimensionPixelSize(s.shadowInsetAttr(), 0);
        shadowRadius = a.getDimensionPixelSize(s.shadowRadiusAttr(), 0);
        shadowBlur = a.getDimensionPixelSize(s.shadowBlurAttr(), 0);
        shadowColor = a.getColor(s.shadowColorAttr(), 0x10000000);
        shadowOffsetX = a.getDimensionPixelOffset(s.shadowOffsetXAttr(), 0);
        shadowOffsetY = a.getDimensionPixelOffset(s.shadowOffsetYAttr(), 0);
        // Absent dash sizes are -1. The ratio defaults of 3 and 9 are positive, so under the rule
        // in applyShapeAttributes a pixel dash size takes effect only when its ratio attribute is
        // set to 0 or below.
        dashWidthPixels = a.getDimensionPixelOffset(s.dashWidthAttr(), -1);
        dashWidthRatio = a.getFloat(s.dashWidthRatioAttr(), 3.0F);
        dashGapPixels = a.getDimensionPixelOffset(s.dashGapAttr(), -1);
        dashGapRatio = a.getFloat(s.dashGapRatioAttr(), 9.0F);
        gravity = a.getInt(s.gravityAttr(), Gravity.CENTER);
    }

    /**
     * Replaces the view's background with a new shape, a new state list, or null. Ending with
     * setBackground means any earlier background is dropped, even when nothing is built here.
     */
    public final void applyBackground() {
        boolean hasSolidStates, hasStrokeStates;
        // True when at least one of the four state fill colors was present in the attributes.
        hasSolidStates = !(
                pressedSolidColor == null
                        && focusedSolidColor == null
                        && selectedSolidColor == null
                        && disabledSolidColor == null
        );

        hasStrokeStates = !(
                pressedStrokeColor == null
                        && focusedStrokeColor == null
                        && selectedStrokeColor == null
                        && disabledStrokeColor == null
        );

        final boolean hasGradient = gradientColors != null && gradientColors.length > 0;
        final boolean hasStrokeGradient = strokeGradientColors != null && strokeGradientColors.length > 0;

        Drawable bg;

        // A background is built only when some fill or stroke color exists. When only radii,
        // shadow or dash attributes are set, bg stays null and the view loses its background.
        if (
            hasGradient
                || hasStrokeGradient
                || solidColor != 0
                || hasSolidStates
                || strokeColor != 0
                || hasStrokeStates
        ) {
            Drawable drawable = view.getBackground();
            ShapeBackground shape;

            // The existing drawable is reused: a state list gives up its default entry, and a
            // plain ShapeBackground is used directly. asShapeDrawable creates a fresh shape when
            // the entry is missing or is another kind of drawable. Because of this reuse, the old
            // background object is changed in place.
            if (drawable instanceof StateListShapeBackground) {
                drawable = ((StateListShapeBackground) drawable).drawables.get(
                    StateListShapeBackground.DEFAULT_STATE
                );
                shape = asShapeDrawable(drawable);
            } else {
                shape = asShapeDrawable(drawable);
            }

            // Passing nulls makes the base shape use the gradient or base colors instead of any
            // state color.
            applyShapeAttributes(shape, null, null);

            if (!(hasSolidStates || hasStrokeStates)) {
                bg = shape;
            } else {
                StateListShapeBackground stateList = new StateListShapeBackground();

                // Lookups in this map use the int[] keys by identity, because arrays do not
                // override equals. A lookup therefore finds an entry only when it was stored under
                // the same constant array.
                HashMap<int[], Drawable> map = stateList.drawables;

                // A state shape gets every base attribute and only swaps in that state's colors. A
                // state with only pressedSolidColor keeps the base stroke, because a null stroke
                // falls back in applyShapeAttributes.
                if (pressedSolidColor != null
                        || pressedStrokeColor != null) {
                    ShapeBackground stateShape = asShapeDrawable(map.get(
                            StateListShapeBackground.PRESSED_STATE
                    ));
                    applyShapeAttributes(
                            stateShape,
                            pressedSolidColor,
                            pressedStrokeColor
                    );
                    stateList.addState(
                            StateListShapeBackground.PRESSED_STATE,
                            stateShape
                    );
                }

                if (focusedSolidColor != null
                        || focusedStrokeColor != null) {
                    ShapeBackground stateShape = asShapeDrawable(map.get(
                            StateListShapeBackground.FOCUSED_STATE
                    ));
                    applyShapeAttributes(
                            stateShape,
                            focusedSolidColor,
                            focusedStrokeColor
                    );
                    stateList.addState(
                            StateListShapeBackground.FOCUSED_STATE,
                            stateShape
                    );
                }

                if (selectedSolidColor != null
                        || selectedStrokeColor != null) {
                    ShapeBackground stateShape = asShapeDrawable(map.get(
                            StateListShapeBackground.SELECTED_STATE
                    ));
                    applyShapeAttributes(
                            stateShape,
                            selectedSolidColor,
                            selectedStrokeColor
                    );
                    stateList.addState(
                            StateListShapeBackground.SELECTED_STATE,
                            stateShape
                    );
                }

                if (disabledSolidColor != null
                        || disabledStrokeColor != null) {
                    ShapeBackground stateShape = asShapeDrawable(map.get(
                            StateListShapeBackground.DISABLED_STATE
                    ));
                    applyShapeAttributes(
                            stateShape,
                            disabledSolidColor,
                            disabledStrokeColor
                    );
                    stateList.addState(
                            StateListShapeBackground.DISABLED_STATE,
                            stateShape
                    );
                }

                // The default entry is the shape taken from the previous background, so the new
                // state list shares that object with it.
                stateList.addState(
                        StateListShapeBackground.DEFAULT_STATE,
                        shape
                );

                bg = stateList;
            }
        } else {
            bg = null;
        }

        // Switches the view to a software layer only when a shadow radius or blur is positive.
        // This code never switches it back when the shadow is later removed.
        if (shadowRadius > 0 || shadowBlur > 0) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        view.setBackground(bg);
    }

    /**
     * Copies every field onto the shape's state in a fixed order: type and size, corners,
     * gradient, stroke, shadow, dash, gravity, then colors. Each write marks the path or paint as
     * dirty and calls Drawable.invalidateSelf. fill and stroke, when non-null, override the base
     * colors for one state.
     */
    public final void applyShapeAttributes(ShapeBackground shape, Integer fill, Integer stroke) {
        shape.target = null;

        ShapeState shapeState = shape.state;
        shapeState.shapeType = shapeType;
        shapeState.computeOpacity();
        shape.pathDirty = true;
        shape.invalidateSelf();

        shape.state.width = width;
        shape.pathDirty = true;
        shape.invalidateSelf();
        shape.state.height = height;
        shape.pathDirty = true;
        shape.invalidateSelf();

        float rxTL = topLeftRadius, rxTR = topRightRadius, rxBL = bottomLeftRadius, rxBR = bottomRightRadius;

        // When all four corners are equal, a single radius is stored, clamped at 0 so that -1
        // becomes 0, and the radii array is cleared. Otherwise an eight-entry array of x,y pairs
        // is built in the order top-left, top-right, bottom-right, bottom-left. For example, TL=4,
        // TR=4, BL=0, BR=0 gives {4,4,4,4,0,0,0,0}.
        final boolean radiiEqual = rxTL == rxTR
                && rxTL == rxBL
                && rxTL == rxBR;

        if (radiiEqual) {
            ShapeState radiusState = shape.state;
            radiusState.radius = rxTL < 0.0F ? 0.0F : rxTL;
            radiusState.radii = null;
            shape.pathDirty = true;
            shape.invalidateSelf();
        } else {
            shape.state.radii = new float[]{rxTL, rxTL, rxTR, rxTR, rxBR, rxBR, rxBL, rxBL};
            shape.pathDirty = true;
            shape.invalidateSelf();
        }

        shape.state.gradientType = gradientType;
        shape.paintDirty = true;
        shape.invalidateSelf();

        shape.state.gradientAngle = gradientAngle;
        shape.paintDirty = true;
        shape.invalidateSelf();

        shape.state.gradientRadius = gradientRadius;
        shape.paintDirty = true;
        shape.invalidateSelf();

        shape.state.centerX = gradientCenterX;
        shape.paintDirty = true;
        shape.invalidateSelf();
        shape.state.centerY = gradientCenterY;
        shape.paintDirty = true;
        shape.invalidateSelf();

        shape.state.strokeGradientAngle = strokeGradientAngle;
        shape.paintDirty = true;
        shape.invalidateSelf();

        ShapeState strokeState = shape.state;
        // The width is stored on the state and pushed to strokePaint straight away, so the paint
        // does not wait for a later rebuild.
        int newStrokeWidth = strokeState.strokeWidth = strokeWidth;
        strokeState.computeOpacity();
        shape.strokePaint.setStrokeWidth(newStrokeWidth);
        shape.paintDirty = true;
        shape.invalidateSelf();

        // Inset and radius go through the shape's own setters. The other shadow values are written
        // directly and mark both path and paint dirty.
        shape.setShadowInset(shadowInset);
        shape.setShadowRadius(shadowRadius);

        shape.state.shadowBlur = shadowBlur;
        shape.pathDirty = true;
        shape.paintDirty = true;
        shape.invalidateSelf();
        shape.state.shadowColor = shadowColor;
        shape.pathDirty = true;
        shape.paintDirty = true;
        shape.invalidateSelf();
        shape.state.shadowOffsetX = shadowOffsetX;
        shape.pathDirty = true;
        shape.paintDirty = true;
        shape.invalidateSelf();
        shape.state.shadowOffsetY = shadowOffsetY;
        shape.pathDirty = true;
        shape.paintDirty = true;
        shape.invalidateSelf();

        // a positive ratio wins over a pixel size
        if (dashWidthRatio > 0) {
            ShapeState dashState = shape.state;
            dashState.dashWidthRatio = dashWidthRatio;
            dashState.dashWidth = -1;
            shape.paintDirty = true;
            shape.invalidateSelf();
        } else if (dashWidthPixels > -1) {
            ShapeState dashState = shape.state;
            dashState.dashWidth = dashWidthPixels;
            dashState.dashWidthRatio = 0.0F;
            shape.paintDirty = true;
            shape.invalidateSelf();
        }

        // The gap follows the same rule as the width: a positive ratio clears the pixel gap to -1,
        // and a pixel gap above -1 clears the ratio to 0. If neither applies, the state keeps its
        // previous gap values.
        if (dashGapRatio > 0) {
            ShapeState dashState = shape.state;
            dashState.dashGapRatio = dashGapRatio;
            dashState.dashGap = -1;
            shape.paintDirty = true;
            shape.invalidateSelf();
        } else if (dashGapPixels > -1) {
            ShapeState dashState = shape.state;
            dashState.dashGap = dashGapPixels;
            dashState.dashGapRatio = 0.0F;
            shape.paintDirty = true;
            shape.invalidateSelf();
        }

        shape.state.gravity = gravity;
        shape.paintDirty = true;
        shape.invalidateSelf();

        // The fill is chosen in order: the state's fill, then the gradient, then solidColor. A
        // pressed fill therefore replaces the gradient on the pressed shape, and if there is no
        // gradient a solidColor of 0 is still applied.
        if (fill != null) {
            shape.setSolidColor(fill);
        } else {
            if (gradientColors != null && gradientColors.length > 0) {
                shape.setSolidColors(gradientColors);
            } else {
                shape.setSolidColor(solidColor);
            }
        }

        // The stroke uses the same precedence, with strokeGradientColors ahead of strokeColor.
        if (stroke != null) {
            shape.setStrokeColor(stroke);
        } else {
            if (strokeGradientColors != null && strokeGradientColors.length > 0) {
                shape.setStrokeColors(strokeGradientColors);
            } else {
                shape.setStrokeColor(strokeColor);
            }
        }
    }

    /**
     * Returns the drawable itself when it is already a ShapeBackground. Null or any other drawable
     * gets a new, unattached ShapeBackground.
     */
    public static ShapeBackground asShapeDrawable(Drawable drawable) {
        if (drawable instanceof ShapeBackground) {
            return (ShapeBackground) drawable;
        }

        return new ShapeBackground();
    }
}
