/*
 * Starts the Umeng and HiAnalytics SDKs after the user has agreed to the privacy policy.
 * BaseApplication calls initAnalytics at launch only when the stored agreement flag is true, and
 * AppFlags must already be filled in by then. In the main process, Umeng init is handed to
 * InitRunnable on a new thread. Other processes call UMConfigure.init inline. Logging, automatic
 * page collection, network access and HiAnalytics setup then run on the calling thread.
 */
package com.drasavel.prompter.base

import com.huawei.agconnect.common.network.AccessNetworkManager
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsTools
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import config.AppFlags
import startup.InitRunnable

object AnalyticsInit {

    fun initAnalytics() {
        // SDK在隐私政策同意后才能进行初始化
        val context = BaseApplication.appContext
        if (UMUtils.isMainProgress(context)) {
            val t = Thread(
                InitRunnable(
                    context,
                    UMConfigure.DEVICE_TYPE_PHONE
                )
            )
            t.start()
        } else {
            UMConfigure.init(
                context,
                if (AppFlags.debugMode) "" else AppFlags.appKey,
                AppFlags.channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        }
        //print log
        UMConfigure.setLogEnabled(AppFlags.debugMode)
        //AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // A failure here is swallowed, so HiAnalytics still gets initialized below.
        try {
            //开启AccessNetworkManager
            AccessNetworkManager.getInstance().setAccessNetwork(true)
        } catch (e: Exception) {
        }
        //开启调试
        HiAnalyticsTools.enableLog()
        //初始化SDK
        HiAnalytics.getInstance(context)

    }
}
