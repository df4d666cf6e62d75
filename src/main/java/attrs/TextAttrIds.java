package attrs;

/**
 * Index of each text colour attribute in the TypedArray a shape text view reads. An attribute
 * that no layout uses is not declared, and its index is UNSET.
 */
public interface TextAttrIds {
    /** The index of a slot that holds no value. */
    int UNSET = 0;

    /**
     * Each getter returns UNSET unless overridden by an implementation whose styleable declares
     * that attribute.
     */
    default int textColorAttr() { return UNSET; }
    default int pressedTextColorAttr() { return UNSET; }
    default int checkedTextColorAttr() { return UNSET; }
    default int disabledTextColorAttr() { return UNSET; }
    default int focusedTextColorAttr() { return UNSET; }
    default int selectedTextColorAttr() { return UNSET; }
    default int textStartColorAttr() { return UNSET; }
    default int textCenterColorAttr() { return UNSET; }
    default int textEndColorAttr() { return UNSET; }
    default int gradientOrientationAttr() { return UNSET; }
    /**
     * This and strokeWidthAttr share their signatures with ShapeAttrIds. A class implementing both
     * must override them once for both.
     */
    default int strokeColorAttr() { return UNSET; }
    default int strokeWidthAttr() { return UNSET; }
}
