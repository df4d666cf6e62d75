/*
 * Maps each shape attribute to its TypedArray index. Every method here returns UNSET (0) unless an
 * implementation overrides it. Solid and stroke colours each come in a plain form plus pressed,
 * checked, focused, selected and disabled forms.
 */
package attrs;

/**
 * Index of each shape attribute in the TypedArray a shape view reads. An attribute that no layout
 * uses is not declared, and its index is UNSET.
 */
public interface ShapeAttrIds {
    /** The index of a slot that holds no value. */
    int UNSET = 0;

    default int shapeTypeAttr() { return UNSET; }
    default int widthAttr() { return UNSET; }
    default int heightAttr() { return UNSET; }
    /**
     * This is the plain solid fill colour; the next five are its per-state forms.
     */
    default int solidColorAttr() { return UNSET; }
    default int pressedSolidColorAttr() { return UNSET; }
    default int checkedSolidColorAttr() { return UNSET; }
    default int focusedSolidColorAttr() { return UNSET; }
    default int selectedSolidColorAttr() { return UNSET; }
    default int disabledSolidColorAttr() { return UNSET; }
    /**
     * One radius for all corners, followed by four that each name a single corner.
     */
    default int radiusAttr() { return UNSET; }
    default int topLeftRadiusAttr() { return UNSET; }
    default int topRightRadiusAttr() { return UNSET; }
    default int bottomLeftRadiusAttr() { return UNSET; }
    default int bottomRightRadiusAttr() { return UNSET; }
    /**
     * The fill gradient: up to three colours, then angle, type, centre and radius.
     */
    default int startColorAttr() { return UNSET; }
    default int centerColorAttr() { return UNSET; }
    default int endColorAttr() { return UNSET; }
    default int gradientAngleAttr() { return UNSET; }
    default int gradientTypeAttr() { return UNSET; }
    default int gradientCenterXAttr() { return UNSET; }
    default int gradientCenterYAttr() { return UNSET; }
    default int gradientRadiusAttr() { return UNSET; }
    default int strokeColorAttr() { return UNSET; }
    default int pressedStrokeColorAttr() { return UNSET; }
    default int checkedStrokeColorAttr() { return UNSET; }
    default int focusedStrokeColorAttr() { return UNSET; }
    default int selectedStrokeColorAttr() { return UNSET; }
    default int disabledStrokeColorAttr() { return UNSET; }
    /**
     * The stroke has its own three-colour gradient and angle, separate from the fill's.
     */
    default int strokeStartColorAttr() { return UNSET; }
    default int strokeCenterColorAttr() { return UNSET; }
    default int strokeEndColorAttr() { return UNSET; }
    default int strokeGradientAngleAttr() { return UNSET; }
    default int strokeWidthAttr() { return UNSET; }
    /**
     * Shadow attributes: inset, radius, blur, colour and x/y offset.
     */
    default int shadowInsetAttr() { return UNSET; }
    default int shadowRadiusAttr() { return UNSET; }
    default int shadowBlurAttr() { return UNSET; }
    default int shadowColorAttr() { return UNSET; }
    default int shadowOffsetXAttr() { return UNSET; }
    default int shadowOffsetYAttr() { return UNSET; }
    /**
     * Each dash dimension has both a plain form and a ratio form.
     */
    default int dashWidthAttr() { return UNSET; }
    default int dashWidthRatioAttr() { return UNSET; }
    default int dashGapAttr() { return UNSET; }
    default int dashGapRatioAttr() { return UNSET; }
    default int gravityAttr() { return UNSET; }
}
