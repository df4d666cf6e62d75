/*
 * Removes the style config overlay window, if one is shown, by its tag.
 */
package com.drasavel.prompter.base

import com.hjq.window.EasyWindow

// 关闭悬浮窗回调
internal object ConfigDismissCallback : () -> Unit {
    override fun invoke() {
        EasyWindow.recycleByTag("float_config")
    }
}
