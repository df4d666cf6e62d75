/*
 * Stores a picked color int as the prompt text color in GlobalPromptConfig, then repaints the
 * popup's text color swatch solidly.
 */
package com.drasavel.prompter.popup

import com.drasavel.prompter.data.GlobalPromptConfig

internal class TextColorChangeListener(private val popup: SettingPopup) : (Int) -> Unit {
    override fun invoke(color: Int) {
        GlobalPromptConfig.textColor = color
        popup.mainBinding.textColorView.shapeDrawableBuilder.apply { solidColor = color; gradientColors = null; applyBackground() }
    }
}
