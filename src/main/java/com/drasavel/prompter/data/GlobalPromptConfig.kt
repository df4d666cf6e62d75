/*
 * Holds the prompter's display settings in one shared object: float window size, colors, time-line
 * visibility, mirroring, font and scroll speed. Each property reads and writes through a serial or
 * serialLazy delegate that takes its default value, under the mmapID named in the annotation.
 */
package com.drasavel.prompter.data

import android.graphics.Color
import mmap.MmapConfig
import delegate.serial
import delegate.serialLazy

/**
 * 描述：提词器显示/刷新配置
 *
 */
@MmapConfig(mmapID = "global_prompt_config")
object GlobalPromptConfig {

    /**
     * 默认的悬浮窗布局宽度
     */
    var defaultFloatWidth by serialLazy(400f)

    /**
     * 默认的悬浮窗布局高度
     */
    var defaultFloatHeight by serialLazy(500f)

    /**
     * 背景颜色
     */
    var floatWindowColor by serial(Color.parseColor("#CC888888"))

    /**
     * 时间线颜色
     */
    var floatLineColor by serial(Color.parseColor("#FFFFEB3B"))

    /**
     * 是否显示时间线
     */
    var showFloatLine by serial(true)

    /**
     * 文本是否水平镜像
     */
    var mirrorLR by serial(false)

    /**
     * 文本是否垂直镜像
     */
    var mirrorTB by serial(false)

    /* ------------ 字体属性 ------------ */

    var textSize by serial(50f)

    /**
     * Defaults to opaque white, as an ARGB color int like the other colors here.
     */
    var textColor by serial(Color.WHITE)

    /**
     * Bold and italic are separate flags, both false by default, so both can be on together.
     */
    var textBold by serial(false)

    var textItalic by serial(false)

    /**
     * 滚动速度
     */
    var scrollSpeed by serial(50L)

}
