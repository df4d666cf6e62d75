/*
 * Application entry point that publishes itself and its context through the companion and sets up
 * MMKV storage and the asset manager. It reads the install channel from the APK and configures
 * Umeng. Full analytics start only when the privacy agreement flag stored in MMKV is true. On
 * configuration changes it closes the style config and color picker overlay windows.
 */
package com.drasavel.prompter.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.webkit.WebView
import assets.AssetStore
import channel.ApkChannelReader
import com.hjq.window.EasyWindow
import com.drasavel.lib_utils.MMkvSPUtils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.commonsdk.UMConfigure
import config.AppFlags
import java.io.File
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import util.ValuePair

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        appContext = applicationContext

        val webView = WebView(this)
        webView.destroy()

        // Must run before MMkvSPUtils reads the privacy flag below.
        MMKV.initialize(this, "${this.filesDir.absolutePath}/mmkv", MMKVLogLevel.LevelInfo)

        AssetStore.assetManager = applicationContext.assets

        val channel = readChannel()
        AppFlags.channel = channel
        AppFlags.appKey = "YOUR_UMENG_APP_KEY"
        AppFlags.debugMode = false

        UMConfigure.setLogEnabled(AppFlags.debugMode)
        UMConfigure.preInit(this, AppFlags.appKey, channel)
        // SDK已经合规弹窗同意后，务必进行 SDK 初始化，避免影响您的正常业务
        if (MMkvSPUtils.getMmkv().decodeBool("is_agree_privacy", false)) {
            AnalyticsInit.initAnalytics()
        }
    }

    /**
     * Reads the channel string from the installed APK by parsing readRaw's text as a JSON object
     * into a map and returning its "channel" entry. For example, {"channel":"store_a","k":"v"}
     * yields "store_a". No APK path, a null read, invalid JSON or a missing channel key all fall
     * back to "huawei".
     */
    fun readChannel(): String {
        var info: ValuePair<String?, HashMap<String, String>>? = null
        var apkPath: String? = null
        try {
            val appInfo = getApplicationInfo()
            apkPath = appInfo?.sourceDir
        } catch (e: Throwable) {
        }
        if (!TextUtils.isEmpty(apkPath)) {
            val apkFile = File(apkPath)
            var map: HashMap<String, String>? = null

            try {
                val str = ApkChannelReader.readRaw(apkFile)
                if (str != null) {
                    val jsonObject = JSONObject(str)
                    val iterator = jsonObject.keys()
                    map = HashMap<String, String>()
                    while (iterator.hasNext()) {
                        val key = iterator.next().toString()
                        map[key] = jsonObject.getString(key)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                map = null
            }
            if (map != null) {
                val channel = map["channel"] as String?
                map.remove("channel")
                info = ValuePair(channel, map)
            }
        }
        return info?.first ?: "huawei"
    }


    /**
     * Config and color picker overlays are dropped on rotation and similar changes, while the
     * prompter window stays.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EasyWindow.recycleByTag("float_config")
        EasyWindow.recycleByTag("float_color_picker")
    }

    companion object {

        lateinit var sInstance: BaseApplication

        lateinit var appContext: Context

        fun getInstance(): BaseApplication = sInstance
    }
}
