/*
 * Closes the overlay with the given String tag, plus any style config and color picker windows.
 */
package com.drasavel.prompter.base

import com.hjq.window.EasyWindow

//prompter view关闭回调
internal object ClosePrompterCallback : (Any) -> Unit {
    override fun invoke(floatTag: Any) {
        EasyWindow.recycleByTag(floatTag as String)
        EasyWindow.recycleByTag("float_config")
        EasyWindow.recycleByTag("float_color_picker")
    }

}
