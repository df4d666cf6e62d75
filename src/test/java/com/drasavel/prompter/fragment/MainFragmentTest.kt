/*
 * Exercises the prompt list and trash screens of the main activity end to end, using seeded
 * database rows, real list rows and the popups they open. The Screens helpers and AppRule supply
 * the shared setup: seed() stores drafts, startMain() launches the activity, shown() returns the
 * fragment on screen, and waitFor() polls until an asynchronous list update lands. The local
 * helpers read titles off the RecyclerView's attached children, open a row's menu and answer the
 * latest confirmation popup. Each test therefore runs as a sequence of taps, with a wait for the
 * list to settle after each change.
 */
package com.drasavel.prompter.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.prompter.AppRule
import com.drasavel.prompter.R
import com.drasavel.prompter.Screens.app
import com.drasavel.prompter.Screens.click
import com.drasavel.prompter.Screens.db
import com.drasavel.prompter.Screens.draft
import com.drasavel.prompter.Screens.idle
import com.drasavel.prompter.Screens.popup
import com.drasavel.prompter.Screens.seed
import com.drasavel.prompter.Screens.shown
import com.drasavel.prompter.Screens.startMain
import com.drasavel.prompter.Screens.waitFor
import com.drasavel.prompter.TestFiles
import com.drasavel.prompter.activity.EditingActivity
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.vm.MainViewModel
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @get:Rule
    val rule = AppRule()

    private fun MainActivity.main() = shown() as MainFragment

    private fun MainActivity.trash() = shown() as TrashFragment

    /**
     * Only attached children are read, so the check covers just the rows the RecyclerView has laid
     * out.
     */
    private fun RecyclerView.titles() =
        (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * single() fails if no row, or more than one, carries the title.
     */
    private fun RecyclerView.row(title: String): View =
        (0 until childCount).map { getChildAt(it) }.single { it.requireViewById<TextView>(R.id.tv_title).text == title }

    /**
     * Sorting makes the comparison ignore order while still counting duplicates. The message
     * reports the titles last seen if the wait times out.
     */
    private fun RecyclerView.awaitTitles(vararg titles: String) =
        waitFor("rows ${titles.toList()}, seen ${titles()}") { titles().sorted() == titles.sorted() }

    /** Taps "more" on a row and then an item of the menu it opens, which closes. */
    private fun RecyclerView.menu(title: String, item: Int) {
        row(title).requireViewById<View>(R.id.iv_more).performClick()
        // The popup shown last is the row's menu, opened by the "more" click.
        val menu = shadowOf(app).latestPopupWindow
        menu.contentView.click(item)
        assertFalse(menu.isShowing)
    }

    /** Answers the confirmation shown last, checking its text. */
    private fun answer(text: Int, ok: Boolean) {
        // The message is checked before answering, so a wrong dialog fails here rather than at a
        // later list check.
        assertEquals(app.getString(text), popup().requireViewById<TextView>(R.id.tv_content).text.toString())
        popup().click(if (ok) R.id.tv_ok else R.id.tv_cancel)
    }

    private fun MainActivity.toTrash(): TrashFragment {
        main().binding.ivTrash.performClick()
        // Lets the fragment transaction run before trash() reads the fragment on screen.
        idle()
        return trash()
    }

    /**
     * The platform type is taken as non-null, so with no started activity the test fails here.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun listShowsPromptsNewestFirstAndOpensOneForEditing() {
        // b carries the later time, so it must be listed first.
        seed(draft("a", 1_000L), draft("b", 2_000L))
        val activity = startMain()
        val list = activity.main().binding.listPrompter
        waitFor("two rows") { list.titles() == listOf("title b", "title a") }
        assertEquals(View.GONE, activity.main().binding.viewListEmptyTip.root.visibility)

        list.row("title a").performClick()
        val intent = started(activity)
        assertEquals(EditingActivity::class.java.name, intent.component?.className)
        // The editor opens in modify mode with the tapped row's id.
        assertEquals("editing_type_modify", intent.getStringExtra("editingType"))
        assertEquals("a", intent.getStringExtra("prompterId"))

        // A long click offers the floating prompter and the board; a choice closes the menu.
        list.row("title b").performLongClick()
        val start = shadowOf(app).latestPopupWindow
        start.contentView.click(R.id.ll_panel_play)
        assertFalse(start.isShowing)
    }

    @Test
    fun emptyListAndEmptyTrashShowTheirTipsAndBackReturns() {
        val activity = startMain()
        val main = activity.main().binding
        // An empty list hides the RecyclerView and shows the tip instead.
        waitFor("the empty list hidden") { main.listPrompter.visibility == View.GONE }
        assertEquals(View.VISIBLE, main.viewListEmptyTip.root.visibility)

        val trash = activity.toTrash()
        // The clear button hides while the trash is empty.
        waitFor("no clear button on the empty trash") { trash.binding.ivTrashClear.visibility == View.GONE }
        assertEquals(View.VISIBLE, trash.binding.viewListEmptyTip.root.visibility)
        trash.binding.llBack.performClick()
        idle()
        assertTrue(activity.shown() is MainFragment)
    }

    @Test
    fun copyAddsAPromptWithTheSameTitleAndContentAndANewId() {
        seed(draft("a", 1_000L))
        val activity = startMain()
        val list = activity.main().binding.listPrompter
        list.awaitTitles("title a")
        list.menu("title a", R.id.tv_menu_copy)

        // Both rows carry the same title, so the copy is told apart only by its id below.
        list.awaitTitles("title a", "title a")
        val all = (activity.main().viewModel as MainViewModel).prompterList.value!!
        // Two distinct ids among two rows show that the copy got a fresh id.
        assertEquals(2, all.map { it.id }.toSet().size)
        assertTrue(all.all { it.title == "title a" && it.content == "content a" })
    }

    @Test
    fun deleteAsksFirstThenMovesToTrashWhereItIsRestored() {
        seed(draft("a", 1_000L), draft("b", 2_000L))
        val activity = startMain()
        val list = activity.main().binding.listPrompter
        list.awaitTitles("title a", "title b")

        list.menu("title a", R.id.tv_menu_delete)
        // Cancelling leaves the row in place; the second delete is confirmed and takes effect.
        answer(R.string.text_if_move_to_trash, ok = false)
        list.menu("title a", R.id.tv_menu_delete)
        answer(R.string.text_if_move_to_trash, ok = true)
        list.awaitTitles("title b")

        val trash = activity.toTrash()
        trash.binding.listPrompter.awaitTitles("title a")
        assertEquals(View.VISIBLE, trash.binding.ivTrashClear.visibility)
        // Restoring from the trash empties it, since it held only this prompt.
        trash.binding.listPrompter.menu("title a", R.id.tv_menu_revert)
        waitFor("an empty trash") { trash.binding.viewListEmptyTip.root.visibility == View.VISIBLE }

        trash.binding.llBack.performClick()
        idle()
        // After going back, the restored prompt is listed on the main screen again.
        activity.main().binding.listPrompter.awaitTitles("title a", "title b")
    }

    @Test
    fun trashDeletesForGoodAndClearsOnlyAfterConfirming() {
        // Drafts given the extra argument 1 appear in the trash, so only "kept" is on the main
        // list.
        seed(draft("a", 1_000L, 1), draft("b", 2_000L, 1), draft("c", 3_000L, 1), draft("kept", 4_000L))
        val activity = startMain()
        // Waiting for the main list first ensures the data has loaded before switching to the
        // trash.
        activity.main().binding.listPrompter.awaitTitles("title kept")
        val trash = activity.toTrash()
        val list = trash.binding.listPrompter
        list.awaitTitles("title a", "title b", "title c")

        list.menu("title a", R.id.tv_menu_completely_delete)
        answer(R.string.text_confirm_delete, ok = true)
        list.awaitTitles("title b", "title c")
        // A permanent delete removes the row from the database, not only from the list.
        assertNull(db { it.getById("a") })

        trash.binding.ivTrashClear.performClick()
        idle()
        answer(R.string.text_if_clear_trash, ok = false)
        // Cancelling the clear keeps both trashed rows.
        list.awaitTitles("title b", "title c")
        trash.binding.ivTrashClear.performClick()
        idle()
        answer(R.string.text_if_clear_trash, ok = true)
        waitFor("an empty trash") { trash.binding.viewListEmptyTip.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, trash.binding.ivTrashClear.visibility)
        // Clearing the trash leaves the prompt that is not in the trash untouched in the database.
        assertEquals("title kept", db { it.getById("kept") }!!.title)
    }

    @Test
    fun createOpensTheEditorBlankWithTheClipboardOrWithAnImportedFile() {
        TestFiles.register()
        val activity = startMain()
        val create = activity.main().binding.ivCreate

        create.performClick()
        popup().click(R.id.rl_blank)
        var intent = started(activity)
        assertEquals(EditingActivity::class.java.name, intent.component?.className)
        assertEquals("editing_type_create", intent.getStringExtra("editingType"))
        // A blank prompt passes no initial content.
        assertNull(intent.getStringExtra("editingContent"))

        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "Copied words"))
        create.performClick()
        popup().click(R.id.rl_from_clipboard)
        intent = started(activity)
        assertEquals("editing_type_create", intent.getStringExtra("editingType"))
        // The clipboard's text becomes the editor's initial content.
        assertEquals("Copied words", intent.getStringExtra("editingContent"))

        create.performClick()
        popup().click(R.id.rl_import_txt)
        popup().click(R.id.tv_select_file)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("*/*", pick.intent.type)
        // The picker intent is also queued as a started activity. Popping it here leaves the queue
        // clear for the editor intent.
        assertEquals(pick.intent, started(activity))
        val file = TestFiles.uri("notes.txt", "text/plain", "Line one\r\nLine two\n".toByteArray())
        // Delivers the chosen file URI back to the activity as if the picker returned it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
        // The file is read asynchronously, so the test waits until the editor start is queued.
        waitFor("the editor") { shadowOf(activity).peekNextStartedActivity() != null }
        intent = started(activity)
        assertEquals("editing_type_create", intent.getStringExtra("editingType"))
        // The CRLF becomes a plain newline and the trailing newline is dropped.
        assertEquals("Line one\nLine two", intent.getStringExtra("editingContent"))
    }
}
