package com.drasavel.prompter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drasavel.lib_db.AppDatabase
import com.drasavel.prompter.activity.EditingActivity
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.activity.SplashActivity
import com.drasavel.prompter.fragment.MainFragment
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import model.EditingDraft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import ui.binding.EditingBinding
import ui.binding.SplashBinding
import ui.support.SplashCountDownTimer

/** Drives the app under Robolectric as a user does: from the splash, through popups, on Room's data. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app, agrees on the splash and returns the main screen it opens. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.getBinding<SplashBinding>().includeAgreement.tvSubmit.performClick()
        ShadowLooper.idleMainLooper(SplashCountDownTimer.DURATION + 1000, TimeUnit.MILLISECONDS)
        return open(shadowOf(splash).nextStartedActivity, MainActivity::class.java)
    }

    /** Builds the activity that an intent a screen started names, checking its class. */
    fun <T : Activity> open(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The fragment the main screen's navigation shows now. */
    fun MainActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The editor as the main list's create menu opens it, blank. */
    fun createFromMain(): Pair<MainActivity, EditingActivity> {
        val main = startMain()
        (main.shown() as MainFragment).binding.ivCreate.performClick()
        popup().click(R.id.rl_blank)
        return main to open(shadowOf(main).nextStartedActivity, EditingActivity::class.java)
    }

    fun EditingActivity.importRow(position: Int) {
        getBinding<EditingBinding>().rvImportType.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Answers the permission request the activity made last, as the user does in Android's dialog; returns what was asked. */
    fun Activity.answerPermissions(grant: Boolean): List<String> {
        val request = shadowOf(this).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
        return request.requestedPermissions.toList()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until check holds, giving Room's and the file reader's threads time. */
    fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The content of the popup shown last. */
    fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    fun View.click(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /** Picks a colour in the dialog the popup's swatch opens, by typing it and confirming. */
    fun pickColor(popup: View, swatch: Int, color: String) {
        popup.click(swatch)
        val dialog = ShadowDialog.getLatestDialog()
        val hex = dialog.requireViewById<TextView>(R.id.edt_color_str)
        hex.text = color
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE)
        dialog.requireViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    private val io = Executors.newSingleThreadExecutor()

    /** Room refuses blocking calls on the main thread, so these run on another one. */
    fun <T> db(block: (app.prompter.PrompterDao) -> T): T =
        io.submit<T> { block(AppDatabase.getDatabase(app).prompterDao) }.get()

    fun seed(vararg drafts: EditingDraft) = db { dao -> drafts.forEach(dao::insert) }

    fun draft(id: String, modified: Long, deleteFlag: Int = 0) =
        EditingDraft(id, "title $id", "content $id", modified, modified, 0L, deleteFlag)

    /** The app's windows over other apps (those EasyWindow added), in the order they were added. */
    fun overlays(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /** Saves the screen, with the given windows drawn where their layout params put them, under target/. */
    fun screenshot(root: View, name: String, windows: List<View> = emptyList()) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (view in windows) {
            val p = view.layoutParams as WindowManager.LayoutParams
            val bottom = p.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            canvas.save()
            canvas.translate(p.x.toFloat(), (if (bottom) root.height - view.height else p.y).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
