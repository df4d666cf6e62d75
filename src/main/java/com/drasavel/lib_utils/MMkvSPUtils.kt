package com.drasavel.lib_utils

import com.tencent.mmkv.MMKV

/**
 * The app's default MMKV store, initialized by BaseApplication.
 */
object MMkvSPUtils {

    /**
     * MMKV must already be initialized, which BaseApplication does at start.
     */
    fun getMmkv(): MMKV = MMKV.defaultMMKV()
}
