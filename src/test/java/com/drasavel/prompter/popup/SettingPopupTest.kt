/*
 * Tests the settings popup opened from the main screen. It covers the popup's initial values, how
 * each control writes to GlobalPromptConfig or the key-value store, and the limits of the size
 * bars. It also covers the share, language, about and mail sub-screens. The fixed 360x640dp xhdpi
 * screen makes the bars' pixel limits predictable, and native graphics let swatches be drawn to a
 * bitmap and sampled. GlobalPromptConfig is static state shared across tests, so tests set it
 * before opening the popup, and tearDown restores the float size and recycles the prompter window
 * by tag.
 */
package com.drasavel.prompter.popup

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LanguageUtils
import com.drasavel.lib_utils.MMkvSPUtils
import com.drasavel.prompter.AppRule
import com.drasavel.prompter.R
import com.drasavel.prompter.Screens
import com.drasavel.prompter.Screens.app
import com.drasavel.prompter.Screens.click
import com.drasavel.prompter.Screens.idle
import com.drasavel.prompter.Screens.popup
import com.drasavel.prompter.Screens.shown
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.base.EasyWindowKit
import com.drasavel.prompter.data.GlobalPromptConfig
import com.drasavel.prompter.fragment.MainFragment
import com.drasavel.prompter.view.PrompterView
import com.hjq.window.EasyWindow
import com.kyleduo.switchbutton.SwitchButton
import com.warkiz.widget.IndicatorSeekBar
import model.EditingDraft
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings popup, opened by the main screen's settings button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingPopupTest {
    @get:Rule
    val rule = AppRule()

    /** The window size is held in memory once read, so the next test gets the defaults back. */
    @After
    fun tearDown() {
        // Removes the prompter overlay that one test opens, so it does not carry into the next
        // test.
        EasyWindow.recycleByTag("Prompter")
        GlobalPromptConfig.defaultFloatWidth = 400f
        GlobalPromptConfig.defaultFloatHeight = 500f
    }

    private fun MainActivity.openSettings(): View {
        (shown() as MainFragment).binding.ivSetting.performClick()
        // Lets the popup show before popup() fetches it.
        idle()
        return popup()
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.switch(id: Int) = requireViewById<SwitchButton>(id)

    private fun View.bar(id: Int) = requireViewById<IndicatorSeekBar>(id)

    /** The value a bar shows beside it. */
    private fun View.barValue(id: Int) = (bar(id).getChildAt(1) as TextView).text.toString()

    /** The colour a swatch shows at its centre. */
    private fun View.shown(id: Int): Int {
        val swatch = requireViewById<View>(id)
        // The swatch must already be laid out, since createBitmap throws on a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(swatch.width, swatch.height, Bitmap.Config.ARGB_8888)
        swatch.draw(Canvas(bitmap))
        // Sampling the centre avoids any rounded corner or border at the edges.
        return bitmap.getPixel(swatch.width / 2, swatch.height / 2)
    }

    /** Whether the popup consumed the back key. */
    private fun back(popup: View): Boolean {
        val root = popup.rootView
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // A full down-up pair is sent; only the up event's result is returned as the answer.
        return root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)).also { idle() }
    }

    @Test
    fun settingsOpenFromTheMainScreenWithTheStoredValues() {
        // The values are set before the popup opens, so the popup must read them when it is built.
        GlobalPromptConfig.textColor = Color.BLUE
        GlobalPromptConfig.floatWindowColor = Color.GREEN
        GlobalPromptConfig.mirrorTB = true
        GlobalPromptConfig.defaultFloatWidth = 500f
        val main = Screens.startMain()
        val settings = main.openSettings()
        Screens.screenshot(main.window.decorView, "settings.png", listOf(settings.rootView))
        assertEquals(app.getString(R.string.text_setting), settings.text(R.id.tv_title))
        assertEquals(Color.BLUE, settings.shown(R.id.view_text_color))
        settings.click(R.id.view_text_color)
        val picker = ShadowDialog.getLatestDialog()
        // The picker opens on the current colour as eight-digit ARGB hex; Color.BLUE is
        // 0xFF0000FF.
        assertEquals("#FF0000FF", picker.requireViewById<TextView>(R.id.edt_color_str).text.toString())
        picker.dismiss()
        assertEquals(Color.GREEN, settings.shown(R.id.view_float_window_color))
        // The line colour was not set here, so it is compared with whatever the config holds.
        assertEquals(GlobalPromptConfig.floatLineColor, settings.shown(R.id.view_float_line_color))
        assertFalse(settings.switch(R.id.sm_font_text_bold).isChecked)
        assertTrue(settings.switch(R.id.sm_mirror_tb).isChecked)
        assertTrue(settings.switch(R.id.sm_show_float_line).isChecked)
        // No stored choice reads as on.
        assertTrue(settings.switch(R.id.sm_advertising).isChecked)
        // Width shows the 500 set above. Height shows 500, the default that tearDown restores.
        assertEquals("500", settings.barValue(R.id.bsb_float_width))
        assertEquals("500", settings.barValue(R.id.bsb_float_height))

        // The tip icon opens the tip; close dismisses the settings.
        settings.click(R.id.iv_setting_tip)
        // The tip popup's root view is itself the text view.
        assertEquals(app.getString(R.string.text_setting_tip), (popup() as TextView).text.toString())
        settings.click(R.id.iv_close)
        // Closing detaches the popup's view from the window.
        assertFalse(settings.isAttachedToWindow)
    }

    @Test
    fun eachColourSwitchAndBarIsStored_textAndWindowValuesReachTheNextPrompterWindow() {
        val main = Screens.startMain()
        val settings = main.openSettings()
        Screens.pickColor(settings, R.id.view_text_color, "#FFFF0000")
        Screens.pickColor(settings, R.id.view_float_window_color, "#FF003300")
        Screens.pickColor(settings, R.id.view_float_line_color, "#FF0000FF")
        assertEquals(Color.RED, GlobalPromptConfig.textColor)
        // 0xFF003300 is a Long literal in Kotlin, so toInt() is needed to compare it with the Int
        // colour.
        assertEquals(0xFF003300.toInt(), GlobalPromptConfig.floatWindowColor)
        assertEquals(Color.BLUE, GlobalPromptConfig.floatLineColor)
        assertEquals(Color.RED, settings.shown(R.id.view_text_color))
        assertEquals(0xFF003300.toInt(), settings.shown(R.id.view_float_window_color))
        assertEquals(Color.BLUE, settings.shown(R.id.view_float_line_color))

        // Each switch is clicked once, flipping it from its starting value.
        for (id in listOf(R.id.sm_font_text_bold, R.id.sm_font_text_italic, R.id.sm_show_float_line, R.id.sm_mirror_lr, R.id.sm_mirror_tb, R.id.sm_advertising)) {
            settings.switch(id).performClick()
        }
        GlobalPromptConfig.run { assertEquals(listOf(true, true, false, true, true), listOf(textBold, textItalic, showFloatLine, mirrorLR, mirrorTB)) }
        // The advertising choice lives under its own store key, not in GlobalPromptConfig. Its
        // read default is true, so false proves it was written.
        assertFalse(MMkvSPUtils.getMmkv().decodeBool("advertising_recommend", true))
        settings.bar(R.id.bsb_float_width).setProgress(550f)
        settings.bar(R.id.bsb_float_height).setProgress(700f)
        // Moving a bar writes the size at once, before the popup closes.
        assertEquals(550f, GlobalPromptConfig.defaultFloatWidth)
        assertEquals(700f, GlobalPromptConfig.defaultFloatHeight)
        settings.click(R.id.iv_close)

        // A prompter shown after closing the settings is built from the updated config.
        EasyWindowKit.showPrompter(main, EditingDraft("p1", "Speech", "Line of the speech"))
        idle()
        val b = Screens.overlays().filterIsInstance<PrompterView>().single().binding
        assertEquals(Color.RED, b.tvText.currentTextColor)
        assertTrue(b.tvText.typeface.isBold && b.tvText.typeface.isItalic)
        assertEquals(0xFF003300.toInt(), (b.floatRoot.background as GradientDrawable).color!!.defaultColor)
        // A scaleX of -1 on the text is the left-right mirror; the scaleY of -1 on the scroll
        // container is the top-bottom one.
        assertEquals(-1f, b.tvText.scaleX)
        assertEquals(-1f, b.nsvContainer.scaleY)
        assertEquals(View.GONE, b.viewFloatLine.visibility)
        // The window's pixel size matches the stored width and height.
        assertEquals(550, b.floatRoot.width)
        assertEquals(700, b.floatRoot.height)
    }

    @Test
    fun barsRunFrom400And500ToFourFifthsOfTheScreen() {
        val settings = Screens.startMain().openSettings()
        // The screen is 720 by 1280 pixels.
        val width = settings.bar(R.id.bsb_float_width)
        val height = settings.bar(R.id.bsb_float_height)
        // 360dp at xhdpi is 720 px, and four fifths of that is 576. Likewise 1280 × 0.8 = 1024 for
        // the height.
        assertEquals(400f to 576f, width.min to width.max)
        assertEquals(500f to 1024f, height.min to height.max)
        // Out-of-range values clamp: 5000 stops at the 576 maximum, and 0 rises to the 500
        // minimum.
        width.setProgress(5000f)
        height.setProgress(0f)
        assertEquals(576f, GlobalPromptConfig.defaultFloatWidth)
        assertEquals(500f, GlobalPromptConfig.defaultFloatHeight)
    }

    @Test
    fun shareCopiesTheLinkAndSharesItThroughTheChooser() {
        val main = Screens.startMain()
        main.openSettings().click(R.id.tv_share_app)
        val share = popup()
        share.click(R.id.tv_copy_link)
        val link = "https://www.pgyer.com/YOUR_APP_ID"
        // The link is placed on the clipboard as the first item, and a toast confirms it.
        assertEquals(link, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertTrue(ShadowToast.shownToastCount() > 0)
        share.click(R.id.tv_share_friends)
        // Sharing wraps an ACTION_SEND carrying the link in a chooser intent.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to link, send.action to send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun languagePopupSwitchesTheAppsStringsAndKeepsTheChoice() {
        val main = Screens.startMain()
        main.openSettings().click(R.id.tv_change_language)
        val languages = popup().requireViewById<RecyclerView>(R.id.rv_language)
        assertEquals(listOf("English", "简体中文"), (0 until languages.childCount).map { (languages.getChildAt(it) as TextView).text.toString() })
        // Picking the second entry applies Chinese to the app's resources.
        languages.getChildAt(1).performClick()
        idle()
        assertEquals("设置", app.getString(R.string.text_setting))
        assertEquals("zh", LanguageUtils.getAppliedLanguage().language)
        val again = Screens.startMain()
        // A newly started main screen picks up the chosen language.
        assertEquals("设置", (again.shown() as MainFragment).binding.ivSetting.text.toString())

        // Back to English, which the next test's application would otherwise inherit from utilcodex's cache.
        again.openSettings().click(R.id.tv_change_language)
        popup().requireViewById<RecyclerView>(R.id.rv_language).getChildAt(0).performClick()
        idle()
        // Choosing the first entry restores the English strings.
        assertEquals("Settings", app.getString(R.string.text_setting))
    }

    @Test
    fun aboutPageShowsVersionAndServices_backReturnsToTheMainPage() {
        val settings = Screens.startMain().openSettings()
        settings.click(R.id.tv_about_us)
        assertEquals(app.getString(R.string.text_about_us), settings.text(R.id.tv_title))
        // The about page hides the main settings section and the tip icon.
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.include_main).visibility)
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.iv_setting_tip).visibility)
        assertEquals("Version 1.4.6", settings.text(R.id.tv_version))
        settings.click(R.id.tv_privacy_service)
        // Both service links open the same web view popup, each on its own page.
        assertEquals("http://service.example:1011/autocue-service/privacy.html", popup().requireViewById<android.webkit.WebView>(R.id.webview_privacy).url)
        settings.click(R.id.tv_user_service)
        assertEquals("http://service.example:1011/autocue-service/user.html", popup().requireViewById<android.webkit.WebView>(R.id.webview_privacy).url)

        // Back on the about page is consumed and returns to the main settings page instead of
        // closing.
        assertTrue(back(settings))
        assertTrue(settings.isAttachedToWindow)
        assertEquals(app.getString(R.string.text_setting), settings.text(R.id.tv_title))
        assertEquals(View.VISIBLE, settings.requireViewById<View>(R.id.include_main).visibility)
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.include_about).visibility)
        assertEquals(View.VISIBLE, settings.requireViewById<View>(R.id.iv_setting_tip).visibility)
        // The close icon is the round close drawable again once the main page is back.
        assertEquals(R.drawable.ic_round_close_24, shadowOf(settings.requireViewById<ImageView>(R.id.iv_close).drawable).createdFromResId)
        // On the main page back closes the settings.
        back(settings)
        assertFalse(settings.isAttachedToWindow)
    }

    @Test
    fun mailSendsToTheFeedbackAddress_withoutAMailAppAToast() {
        val main = Screens.startMain()
        val settings = main.openSettings()
        settings.click(R.id.tv_about_us)
        settings.click(R.id.tv_e_mail)
        val mail = shadowOf(main).nextStartedActivity
        // Mail opens an ACTION_SENDTO with a mailto URI for the feedback address.
        assertEquals(Intent.ACTION_SENDTO to "mailto:feedback@service.example", mail.action to mail.dataString)

        // With checkActivities on, starting an intent that no activity resolves throws, which
        // simulates a device without a mail app.
        shadowOf(app).checkActivities(true)
        settings.click(R.id.tv_e_mail)
        // The toast's text is read from the standard message view inside its view.
        val toast = ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message)
        assertEquals(app.getString(R.string.text_no_mail_client), toast.text.toString())
    }
}
