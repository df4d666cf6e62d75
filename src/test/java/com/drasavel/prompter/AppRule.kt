package com.drasavel.prompter

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.WindowManager
import com.drasavel.lib_db.AppDatabase
import com.drasavel.prompter.activity.MainActivity
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import com.drasavel.prompter.activity.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import ui.binding.SplashBinding
import ui.support.SplashCountDownTimer

/**
 * Starts each test's application as a phone does (the manifest's content providers, which
 * Robolectric does not create) and ends it as its process would end.
 */
class AppRule : ExternalResource() {

    val app: Application get() = RuntimeEnvironment.getApplication()

    override fun before() = installProviders(app)

    /** The process ends: the singletons the next test's application starts anew are dropped. */
    override fun after() {
        (singleton(AppDatabase::class.java).get(null) as AppDatabase?)?.close()
        listOf(AppDatabase::class.java, MlKitContext::class.java).forEach { singleton(it).set(null, null) }
    }

    private fun singleton(type: Class<*>) =
        type.declaredFields.single { it.type == type && Modifier.isStatic(it.modifiers) }.apply { isAccessible = true }

    /** From the launcher: agrees on the splash and opens MainActivity when the countdown ends. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.getBinding<SplashBinding>().includeAgreement.tvSubmit.performClick()
        idle(SplashCountDownTimer.DURATION + 1000)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** The app's windows over other apps (those EasyWindow added), in the order they were added. */
    fun overlays(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /** Saves the screen, with the given windows drawn where their layout params put them, under target/. */
    fun screenshot(root: View, name: String, windows: List<View> = emptyList()) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (view in windows) {
            val p = view.layoutParams as WindowManager.LayoutParams
            val bottom = p.gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK == android.view.Gravity.BOTTOM
            canvas.save()
            canvas.translate(p.x.toFloat(), (if (bottom) root.height - view.height else p.y).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun installProviders(app: Application) {
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            for (provider in info.providers.orEmpty()) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
            }
        }
    }
}
