/*
 * Stores the given color int as the float window color in GlobalPromptConfig, then repaints the
 * popup's matching swatch with gradientColors cleared.
 */
package com.drasavel.prompter.popup

import com.drasavel.prompter.data.GlobalPromptConfig

internal class FloatWindowColorChangeListener(private val popup: SettingPopup) : (Int) -> Unit {
    override fun invoke(color: Int) {
        GlobalPromptConfig.floatWindowColor = color
        popup.mainBinding.floatWindowColorView.shapeDrawableBuilder.apply { solidColor = color; gradientColors = null; applyBackground() }
    }
}
