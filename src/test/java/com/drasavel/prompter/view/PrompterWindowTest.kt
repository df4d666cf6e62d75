/*
 * Robolectric tests that drive the floating prompter overlay on a 360x640 dp xhdpi screen, which
 * is 720x1280 pixels at the density of 2 that the size checks rely on. Each test stores a prompt
 * through the DAO, starts the main activity and opens a PrompterView, either from the main list's
 * popup or directly through EasyWindowKit. The tests then act on the window with clicks,
 * single-step touch drags and main-looper idling. Results are read from the views, the
 * WindowManager layout params and GlobalPromptConfig. Open windows are found by view type and are
 * recycled by tag after each test.
 */
package com.drasavel.prompter.view

import android.graphics.Color
import android.os.Looper
import android.view.Display
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.drasavel.prompter.AppRule
import com.drasavel.prompter.Screens
import com.drasavel.prompter.Screens.click
import com.drasavel.prompter.Screens.shown
import com.drasavel.prompter.fragment.MainFragment
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.base.EasyWindowKit
import com.drasavel.prompter.data.GlobalPromptConfig
import com.hjq.window.EasyWindow
import com.jaredrummler.android.colorpicker.ColorPickerView
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import model.EditingDraft
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The floating prompter window, its style panel and colour picker, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrompterWindowTest {
    @get:Rule
    val rule = AppRule()
    private val app get() = Screens.app
    /**
     * Eighty lines with no trailing newline, tall enough for two seconds of play to scroll, and
     * compared verbatim with the shown text.
     */
    private val text = (1..80).joinToString("\n") { "Line $it of the speech" }

    /**
     * Runs after each test, passed or failed, so windows left open do not turn up in the next
     * test's windows().
     */
    @After
    fun tearDown() = listOf("Prompter", "float_config", "float_color_picker").forEach { EasyWindow.recycleByTag(it) }

    private fun startMain() = Screens.startMain()

    /** Stores a prompt and reads it back, as the main list holds it (Room refuses the main thread). */
    private fun storedPrompt(): EditingDraft = Screens.db { dao ->
        dao.insert(EditingDraft("p1", "Speech", text))
        dao.getById("p1")
    }

    /**
     * Other overlay views are left out, so the emptiness and membership checks see only these
     * three windows.
     */
    private fun windows(): List<View> =
        Screens.overlays().filter { it is PrompterView || it is StyleConfigView || it is PColorPickerView }

    /**
     * single() throws unless exactly one window of that type is open, so each call also checks
     * that a repeated play or show reused the window instead of adding one.
     */
    private inline fun <reified T : View> window(): T = windows().filterIsInstance<T>().single()

    /**
     * Advances the main looper's clock by ms and runs the tasks due by then; 0 runs only those
     * already due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * The move is one jump, so the view gets the whole delta at once: 150, 100 on the scale handle
     * takes 400x500 to 550x600. The idle lets posted layout finish before sizes are read.
     */
    private fun drag(view: View, fromX: Float, fromY: Float, dx: Float, dy: Float) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY)
        touch(view, MotionEvent.ACTION_MOVE, fromX + dx, fromY + dy)
        touch(view, MotionEvent.ACTION_UP, fromX + dx, fromY + dy)
        idle()
    }

    private fun params(view: View) = view.layoutParams as WindowManager.LayoutParams

    /**
     * Kotlin evaluates defaults left to right, so the activity starts before the prompt is stored;
     * the idle lets the overlay be added before window() looks.
     */
    private fun showPrompter(main: MainActivity = startMain(), prompt: EditingDraft = storedPrompt()): PrompterView {
        EasyWindowKit.showPrompter(main, prompt)
        idle()
        return window()
    }

    private fun screenshot(activity: MainActivity, name: String) = Screens.screenshot(activity.window.decorView, name, windows())

    @Test
    fun playedPromptFloatsAndItsStylePanelAppliesAndStoresEachChange() {
        // Stored before the activity starts, so the list has its one row to wait for.
        storedPrompt()
        val main = startMain()
        // Long click on the prompt in the main list, then the floating choice; a second play keeps one window.
        val list = (main.shown() as MainFragment).binding.listPrompter
        // Two rounds of long click and popup choice; window<PrompterView>() below fails if the
        // second round added a window.
        repeat(2) {
            Screens.waitFor("the prompt's row") { list.childCount == 1 }
            list.getChildAt(0).performLongClick()
            Screens.popup().click(R.id.ll_float_play)
        }
        val prompter = window<PrompterView>()
        val b = prompter.binding
        // 2 at xhdpi, so a text size of 50 pixels reads as the 25 checked below.
        val density = app.resources.displayMetrics.density
        assertEquals(text, b.tvText.text.toString())
        assertEquals(25f, b.tvText.textSize / density, 0.01f)
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params(prompter).type)
        assertEquals(400, b.floatRoot.width)
        assertEquals(500, b.floatRoot.height)
        screenshot(main, "float-prompter.png")

        // Play scrolls, pause holds the place.
        b.ivScrollStartPause.performClick()
        idle(2000)
        val scrolled = b.nsvContainer.scrollY
        assertTrue(scrolled > 0)
        // The shadow records which resource the drawable came from; playing shows the pause icon.
        assertEquals(R.drawable.ic_round_pause_circle_24, shadowOf(b.ivScrollStartPause.drawable).createdFromResId)
        b.ivScrollStartPause.performClick()
        idle(2000)
        assertEquals(scrolled, b.nsvContainer.scrollY)

        // Speed steps by 5: one step up gives 55, so it started at 50, and two down give 45, alike
        // in the view and the config.
        b.ivSpeedAdd.performClick()
        assertEquals(55L, GlobalPromptConfig.scrollSpeed)
        b.ivSpeedReduce.performClick()
        b.ivSpeedReduce.performClick()
        assertEquals(45L, prompter.scrollSpeed)
        assertEquals(45L, GlobalPromptConfig.scrollSpeed)

        // Resize with the scale handle, collapse, expand to the kept size.
        drag(b.ivScale, 0f, 0f, 150f, 100f)
        b.ivFloatSwitchRetract.performClick()
        idle()
        assertEquals(View.GONE, b.nsvContainer.visibility)
        assertEquals(View.VISIBLE, b.flFloatSwitchExpand.visibility)
        // Collapsed, the window is narrower than its 400-pixel minimum when expanded.
        assertTrue(b.floatRoot.width < 400)
        b.flFloatSwitchExpand.performClick()
        idle()
        assertEquals(View.VISIBLE, b.clBottomControl.visibility)
        // Expanding restores the 550x600 from the drag, not the 400x500 default.
        assertEquals(550, b.floatRoot.width)
        assertEquals(600, b.floatRoot.height)

        // The move handle drags the window.
        drag(prompter, b.ivFloatMove.left + 5f, b.ivFloatMove.top + 5f, 40f, 60f)
        assertEquals(40, params(prompter).x)
        assertEquals(60, params(prompter).y)

        // The style panel, full width at the bottom.
        b.ivSetting.performClick()
        idle()
        val panel = window<StyleConfigView>()
        assertEquals(720, params(panel).width)
        assertEquals(Gravity.BOTTOM, params(panel).gravity)

        // Text colour through the picker: typed hex applies on Done, confirm stores it.
        panel.requireViewById<View>(R.id.view_text_color).performClick()
        idle()
        val picker = window<PColorPickerView>()
        val hex = picker.requireViewById<TextView>(R.id.edt_color_str)
        hex.text = "#FFFF0000"
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Done moves only the picker to the typed colour; the config and text are checked after
        // confirm.
        assertEquals(Color.RED, picker.requireViewById<ColorPickerView>(R.id.colorPickerView).color)
        picker.requireViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertEquals(Color.RED, GlobalPromptConfig.textColor)
        assertEquals(Color.RED, b.tvText.currentTextColor)
        assertFalse(windows().any { it is PColorPickerView })

        panel.requireViewById<View>(R.id.sm_font_text_bold).performClick()
        assertTrue(GlobalPromptConfig.textBold)
        assertTrue(b.tvText.typeface.isBold)

        panel.requireViewById<com.warkiz.widget.IndicatorSeekBar>(R.id.bsb_text_size).setProgress(120f)
        assertEquals(120f, GlobalPromptConfig.textSize)
        // The stored size is twice the shown one: 120 shows as 60 sp, as 80 shows as 40 in the
        // last test.
        assertEquals(60f, b.tvText.textSize / density, 0.01f)
        panel.requireViewById<com.warkiz.widget.IndicatorSeekBar>(R.id.bsb_text_speed).setProgress(80f)
        assertEquals(80L, GlobalPromptConfig.scrollSpeed)
        assertEquals(80L, prompter.scrollSpeed)

        // The window tab, then mirror left-right.
        val tabs = panel.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_type)
        // Tab 1 is the window page; its holder is non-null only once the tab row is laid out.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, panel.requireViewById<View>(R.id.ll_window_setting).visibility)
        assertEquals(View.INVISIBLE, panel.requireViewById<View>(R.id.ll_font_setting).visibility)
        panel.requireViewById<View>(R.id.sm_mirror_lr).performClick()
        assertTrue(GlobalPromptConfig.mirrorLR)
        // Left-right mirroring flips the text view through a scaleX of -1.
        assertEquals(-1f, b.tvText.scaleX)
        idle()
        screenshot(main, "float-style-panel.png")

        // The style panel was still open, yet no window is left, so it closes with the prompter.
        b.ivFloatClose.performClick()
        idle()
        assertTrue(windows().isEmpty())
    }

    @Test
    fun speedButtonsStepBy5Within1To100() {
        val main = startMain()
        val prompt = storedPrompt()
        // Set before showing: 98 + 5 = 103 is held at 100, and a further step stays there.
        GlobalPromptConfig.scrollSpeed = 98L
        val fast = showPrompter(main, prompt).binding.ivSpeedAdd
        fast.performClick()
        assertEquals(100L, GlobalPromptConfig.scrollSpeed)
        fast.performClick()
        assertEquals(100L, GlobalPromptConfig.scrollSpeed)

        // Shown again, the same window takes up the new speed of 3, and 3 - 5 = -2 is held at 1.
        GlobalPromptConfig.scrollSpeed = 3L
        val prompter = showPrompter(main, prompt)
        prompter.binding.ivSpeedReduce.performClick()
        assertEquals(1L, prompter.scrollSpeed)
        prompter.binding.ivSpeedReduce.performClick()
        assertEquals(1L, GlobalPromptConfig.scrollSpeed)
    }

    @Test
    fun sizeStaysWithin400x500AndTheScreen_alsoAfterAConfigurationChange() {
        val prompter = showPrompter()
        val root = prompter.binding.floatRoot
        val scale = prompter.binding.ivScale
        fun statusBar() = app.resources.getDimensionPixelSize(app.resources.getIdentifier("status_bar_height", "dimen", "android"))
        drag(scale, 0f, 0f, -300f, -300f)
        assertEquals(400, root.width)
        assertEquals(500, root.height)
        // Growing stops at the screen: 720 wide, 1280 less the status bar high.
        drag(scale, 0f, 0f, 5000f, 5000f)
        assertEquals(720, root.width)
        assertEquals(1280 - statusBar(), root.height)

        // Landscape: the panel closes and the prompter shrinks into the new screen.
        prompter.binding.ivSetting.performClick()
        // Moves resources, display, application and the prompter view to the new qualifiers; the
        // view is told of the change by hand.
        fun turn(qualifiers: String) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, qualifiers)
            app.onConfigurationChanged(app.resources.configuration)
            prompter.dispatchConfigurationChanged(app.resources.configuration)
            idle()
        }
        // Landscape is 1280x720 pixels: the width of 720 still fits, but the height is cut to 720
        // less the status bar, and the style panel closes.
        turn("w640dp-h360dp-xhdpi")
        assertEquals(listOf(prompter), windows())
        assertEquals(720, root.width)
        assertEquals(720 - statusBar(), root.height)
        prompter.binding.ivFloatSwitchRetract.performClick()
        prompter.binding.flFloatSwitchExpand.performClick()
        idle()
        assertEquals(720 - statusBar(), root.height)

        // Turned while collapsed: it stays collapsed and expands to the kept size.
        prompter.binding.ivFloatSwitchRetract.performClick()
        // Turned back while collapsed, it stays collapsed and expands to the size kept from
        // landscape, not the earlier full height.
        turn("w360dp-h640dp-xhdpi")
        assertTrue(root.width < 400)
        prompter.binding.flFloatSwitchExpand.performClick()
        idle()
        assertEquals(720, root.width)
        assertEquals(720 - statusBar(), root.height)
    }

    @Test
    fun pickerWritesAarrggbbAndRejectsUnknownTextKeepingTheColour() {
        GlobalPromptConfig.floatLineColor = 0x0A0B0C0D
        showPrompter().binding.ivSetting.performClick()
        idle()
        window<StyleConfigView>().requireViewById<View>(R.id.view_float_line_color).performClick()
        idle()
        val picker = window<PColorPickerView>()
        val hex = picker.requireViewById<TextView>(R.id.edt_color_str)
        assertEquals("#0A0B0C0D", hex.text.toString())
        // Text that is no colour and an empty entry both raise the unknown-colour toast; the reset
        // makes the latest toast this round's.
        for (typed in listOf("yellow-ish", "")) {
            ShadowToast.reset()
            hex.text = typed
            hex.onEditorAction(EditorInfo.IME_ACTION_DONE)
            idle()
            val toast = ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message)
            assertEquals(app.getString(R.string.text_unknow_color), toast.text.toString())
        }
        // Rejected entries, and then cancel, leave both the picker's colour and the stored one as
        // they were.
        assertEquals(0x0A0B0C0D, picker.requireViewById<ColorPickerView>(R.id.colorPickerView).color)
        picker.requireViewById<View>(R.id.tv_cancel).performClick()
        idle()
        assertFalse(windows().any { it is PColorPickerView })
        assertEquals(0x0A0B0C0D, GlobalPromptConfig.floatLineColor)
    }

    @Test
    fun styleStoredUnderItsNamesReachesTheNextWindow_lazyWidthIsReadOnce() {
        val main = startMain()
        // Read first, so the lazy width is fixed before the store is written; the 600 below goes
        // unseen and the window stays 400 wide.
        GlobalPromptConfig.defaultFloatWidth
        MMKV.mmkvWithID("global_prompt_config").apply {
            encode("textSize", 80f)
            encode("textColor", Color.BLUE)
            encode("textItalic", true)
            encode("mirrorTB", true)
            encode("showFloatLine", false)
            encode("scrollSpeed", 70L)
            encode("defaultFloatWidth", 600f)
        }
        val b = showPrompter(main).binding
        assertEquals(40f, b.tvText.textSize / app.resources.displayMetrics.density, 0.01f)
        assertEquals(Color.BLUE, b.tvText.currentTextColor)
        assertTrue(b.tvText.typeface.isItalic)
        // Top-bottom mirroring flips the scroll container with scaleY, not the text view.
        assertEquals(-1f, b.nsvContainer.scaleY)
        assertEquals(View.GONE, b.viewFloatLine.visibility)
        assertEquals(70L, window<PrompterView>().scrollSpeed)
        assertEquals(400, b.floatRoot.width)
    }
}
