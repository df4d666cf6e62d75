/*
 * Saves the given color int as the float line color, then repaints the popup's swatch; it reads
 * mainBinding, so call it only after onViewCreated.
 */
package com.drasavel.prompter.popup

import com.drasavel.prompter.data.GlobalPromptConfig

internal class FloatLineColorChangeListener(private val popup: SettingPopup) : (Int) -> Unit {
    override fun invoke(color: Int) {
        GlobalPromptConfig.floatLineColor = color
        popup.mainBinding.floatLineColorView.shapeDrawableBuilder.apply { solidColor = color; gradientColors = null; applyBackground() }
    }
}
