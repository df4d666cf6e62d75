/*
 * Removes the color picker overlay window, if any, by its tag.
 */
package com.drasavel.prompter.base

import com.hjq.window.EasyWindow

//关闭颜色选择器
internal object ColorPickerDismissCallback : () -> Unit {
    override fun invoke() {
        EasyWindow.recycleByTag("float_color_picker")
    }
}
