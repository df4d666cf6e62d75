/*
 * Drives the board screen through Robolectric from end to end. Each test first seeds a prompt or
 * stored style settings, then opens the main list, long-clicks the prompt's row and picks the
 * board entry. The tests then check the board's views and GlobalPromptConfig. openBoard returns
 * only once the board's text view has content, so every check after it sees the loaded prompt.
 * Changes made through the speed buttons, the style popup and the colour picker dialog are checked
 * on both the views and the stored config, so a test fails if either one is left unchanged.
 */
package com.drasavel.prompter.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.prompter.AppRule
import com.drasavel.prompter.R
import com.drasavel.prompter.Screens
import com.drasavel.prompter.Screens.click
import com.drasavel.prompter.Screens.shown
import com.drasavel.prompter.data.GlobalPromptConfig
import com.drasavel.prompter.databinding.ActivityBoardBinding
import com.drasavel.prompter.fragment.MainFragment
import com.warkiz.widget.IndicatorSeekBar
import java.util.concurrent.TimeUnit
import model.EditingDraft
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
import org.robolectric.shadows.ShadowLooper

/** The board, reached from the main list's start menu, with its style popup and colour picker dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoardActivityTest {
    @get:Rule
    val rule = AppRule()
    /**
     * Eighty lines give enough text for the scroll to 300 and the further play scroll below; the
     * same string is compared whole against tvContent.
     */
    private val text = (1..80).joinToString("\n") { "Line $it of the speech" }
    /**
     * Pixel sizes are divided by this to compare with sp values; the xhdpi qualifier makes it 2,
     * so 25 sp reads as 50 px before the division.
     */
    private val density get() = Screens.app.resources.displayMetrics.density

    /** Long click on the stored prompt in the main list, then the board choice. */
    private fun openBoard(): BoardActivity {
        Screens.seed(EditingDraft("p1", "Speech", text))
        val main = Screens.startMain()
        val list = (main.shown() as MainFragment).binding.listPrompter
        // The row only appears once the list has loaded the seeded prompt, so the long click waits
        // for exactly one child.
        Screens.waitFor("the prompt's row") { list.childCount == 1 }
        list.getChildAt(0).performLongClick()
        Screens.popup().click(R.id.ll_panel_play)
        // Under Robolectric the main activity only records the intent it started; Screens.open is
        // given that intent to bring the board up.
        val board = Screens.open(shadowOf(main).nextStartedActivity, BoardActivity::class.java)
        Screens.waitFor("the prompt on the board") { board.views().boardView.binding.tvContent.text.isNotEmpty() }
        return board
    }

    private fun BoardActivity.views() = getBinding<ActivityBoardBinding>()

    /**
     * Advances the main looper's clock by ms and runs the tasks that are then due; with 0 it only
     * runs what is already due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun promptPlaysOnTheBoardAndItsStylePopupAppliesAndStoresEachChange() {
        val board = openBoard()
        val v = board.views()
        val b = v.boardView.binding
        assertEquals(text, b.tvContent.text.toString())
        assertEquals(25f, b.tvContent.textSize / density, 0.01f)
        assertEquals(Color.WHITE, b.tvContent.currentTextColor)
        // With nothing stored, the board's background and float line take the config's current
        // colours.
        assertEquals(GlobalPromptConfig.floatWindowColor, (b.container.background as GradientDrawable).color!!.defaultColor)
        assertEquals(GlobalPromptConfig.floatLineColor, (b.viewFloatLine.background as ColorDrawable).color)
        // The float line sits mid-board: the text starts and ends half the board's height away.
        assertEquals(b.nsvContainer.height / 2, (b.tvContent.layoutParams as FrameLayout.LayoutParams).topMargin)
        Screens.screenshot(board.window.decorView, "board.png")

        // Play scrolls on from where the reader scrolled to, pause holds the place.
        b.nsvContainer.scrollTo(0, 300)
        // scrollPosition reads back the container's scroll, so play must start from 300 rather
        // than the top.
        assertEquals(300, v.boardView.scrollPosition)
        v.ivScrollStartPause.performClick()
        // Two simulated seconds let the play timer scroll the text on past 300.
        idle(2000)
        val scrolled = b.nsvContainer.scrollY
        assertTrue(scrolled > 300)
        assertEquals(R.drawable.ic_round_pause_circle_24, shadowOf(v.ivScrollStartPause.drawable).createdFromResId)
        v.ivScrollStartPause.performClick()
        idle(2000)
        // After pause, another two seconds leave the scroll exactly where it stopped.
        assertEquals(scrolled, b.nsvContainer.scrollY)
        assertEquals(R.drawable.ic_round_play_circle_filled_24, shadowOf(v.ivScrollStartPause.drawable).createdFromResId)

        // Each tap moves the speed by 5: one add from 50 gives 55, then two reduces give 45, in
        // both the view and the config.
        v.ivSpeedAdd.performClick()
        assertEquals(55L, GlobalPromptConfig.scrollSpeed)
        v.ivSpeedReduce.performClick()
        v.ivSpeedReduce.performClick()
        assertEquals(45L, v.boardView.scrollSpeed)
        assertEquals(45L, GlobalPromptConfig.scrollSpeed)

        // The style popup: text colour through the picker dialog, text size, then mirroring on the window tab.
        v.ivSetting.performClick()
        idle()
        val popup = Screens.popup()
        Screens.pickColor(popup, R.id.view_text_color, "#FFFF0000")
        assertEquals(Color.RED, GlobalPromptConfig.textColor)
        assertEquals(Color.RED, b.tvContent.currentTextColor)
        // The seek bar's progress is stored as is, while the view shows half of it: 120 becomes 60
        // sp, that is 120 px at density 2.
        popup.requireViewById<IndicatorSeekBar>(R.id.bsb_text_size).setProgress(120f)
        assertEquals(120f, GlobalPromptConfig.textSize)
        assertEquals(60f, b.tvContent.textSize / density, 0.01f)
        // Position 1 of the tab list is the window tab, which holds the mirror switch and the
        // float-window colour used next.
        popup.requireViewById<RecyclerView>(R.id.rv_type).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        popup.click(R.id.sm_mirror_lr)
        assertTrue(GlobalPromptConfig.mirrorLR)
        // Left-right mirroring flips the text view itself, with a scaleX of -1.
        assertEquals(-1f, b.tvContent.scaleX)
        Screens.pickColor(popup, R.id.view_float_window_color, "#FF003300")
        assertEquals(0xFF003300.toInt(), (b.container.background as GradientDrawable).color!!.defaultColor)
        popup.click(R.id.iv_close)
        // Half a second lets the popup's dismissal run before its state is read.
        idle(500)
        assertFalse(shadowOf(Screens.app).latestPopupWindow.isShowing)
        Screens.screenshot(board.window.decorView, "board-styled.png")

        v.ivBack.performClick()
        assertTrue(board.isFinishing)
    }

    @Test
    fun speedButtonsStepBy5Within1To100() {
        // 98 plus one step of 5 is capped at 100, and a second add stays at 100.
        GlobalPromptConfig.scrollSpeed = 98L
        val v = openBoard().views()
        v.ivSpeedAdd.performClick()
        assertEquals(100L, GlobalPromptConfig.scrollSpeed)
        v.ivSpeedAdd.performClick()
        assertEquals(100L, v.boardView.scrollSpeed)

        // This is set on the view only, yet the config ends at 1, so the reduce button steps from
        // the view's value: 3 − 5 is clamped to 1.
        v.boardView.scrollSpeed = 3L
        v.ivSpeedReduce.performClick()
        assertEquals(1L, GlobalPromptConfig.scrollSpeed)
        v.ivSpeedReduce.performClick()
        assertEquals(1L, v.boardView.scrollSpeed)
    }

    @Test
    fun storedStyleReachesTheBoard_hiddenFloatLineClearsTheMargins() {
        // These are stored before openBoard, so the board must read them when it first lays out
        // the prompt.
        GlobalPromptConfig.textBold = true
        GlobalPromptConfig.textItalic = true
        GlobalPromptConfig.mirrorTB = true
        GlobalPromptConfig.showFloatLine = false
        val b = openBoard().views().boardView.binding
        assertTrue(b.tvContent.typeface.isBold && b.tvContent.typeface.isItalic)
        // Top-bottom mirroring flips the scroll container rather than the text view.
        assertEquals(-1f, b.nsvContainer.scaleY)
        assertEquals(View.GONE, b.viewFloatLine.visibility)
        // With the float line hidden, the top margin is 0 instead of half the container's height.
        assertEquals(0, (b.tvContent.layoutParams as FrameLayout.LayoutParams).topMargin)
    }

    @Test
    fun pickerCancelClosesTheDialogAndKeepsTheColour() {
        val v = openBoard().views()
        v.ivSetting.performClick()
        idle()
        Screens.popup().click(R.id.view_text_color)
        val dialog = ShadowDialog.getLatestDialog()
        // A different colour is typed first, so that keeping white afterwards shows that cancel
        // discarded it.
        dialog.requireViewById<TextView>(R.id.edt_color_str).text = "#FF00FF00"
        dialog.requireViewById<View>(R.id.tv_cancel).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(Color.WHITE, GlobalPromptConfig.textColor)
        assertEquals(Color.WHITE, v.boardView.binding.tvContent.currentTextColor)
    }
}
