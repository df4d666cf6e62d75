/*
 * Tests the prompt editor under Robolectric: creating and modifying prompts, moving them to the
 * trash, imports from files, pictures, the camera and the clipboard, the camera permission flow,
 * the title limit and back. Each test reaches the editor through the main screen with the Screens
 * helpers, works on the EditingBinding views and answers the popups these raise, matching their
 * text against string resources. Activities the editor starts are read from its Robolectric shadow
 * and answered with receiveResult, so picker and camera flows run without another app. Results are
 * checked in the editor's fields, on the main list, or in the database through db.
 */
package com.drasavel.prompter.activity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.prompter.AppRule
import com.drasavel.prompter.R
import com.drasavel.prompter.Screens.answerPermissions
import com.drasavel.prompter.Screens.app
import com.drasavel.prompter.Screens.click
import com.drasavel.prompter.Screens.createFromMain
import com.drasavel.prompter.Screens.db
import com.drasavel.prompter.Screens.draft
import com.drasavel.prompter.Screens.idle
import com.drasavel.prompter.Screens.importRow
import com.drasavel.prompter.Screens.open
import com.drasavel.prompter.Screens.popup
import com.drasavel.prompter.Screens.seed
import com.drasavel.prompter.Screens.shown
import com.drasavel.prompter.Screens.startMain
import com.drasavel.prompter.Screens.waitFor
import com.drasavel.prompter.TestFiles
import com.drasavel.prompter.fragment.MainFragment
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ui.binding.EditingBinding

@RunWith(RobolectricTestRunner::class)
class EditingActivityTest {

    @get:Rule
    val rule = AppRule()

    private val EditingActivity.views get() = getBinding<EditingBinding>()

    private fun MainActivity.list(): RecyclerView = (shown() as MainFragment).binding.listPrompter

    /** The editor as a tap on the row of prompt a opens it, once it has loaded the prompt. */
    private fun modifyFromMain(): EditingActivity {
        // The waits and checks below expect this seeded prompt to read "title a" and "content a".
        seed(draft("a", 1_000L))
        val main = startMain()
        waitFor("the row") { main.list().childCount == 1 }
        main.list().getChildAt(0).performClick()
        val editor = open(shadowOf(main).nextStartedActivity, EditingActivity::class.java)
        // The editor fills its fields only after it has loaded the prompt, so the title text is
        // what marks the load as done.
        waitFor("the loaded prompt") { editor.views.edtTitle.text.toString() == "title a" }
        return editor
    }

    /**
     * Text of the latest popup's message view, which is used for every question and notice dialog
     * in these tests.
     */
    private fun askText() = popup().requireViewById<TextView>(R.id.tv_content).text.toString()

    private fun EditingActivity.pickFile(uri: Uri) {
        // Import row 1 leads to the file picker.
        importRow(1)
        popup().click(R.id.tv_select_file)
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("*/*", pick.intent.type)
        // Robolectric also queues a start for result as a plain started activity; taking it here
        // keeps later nextStartedActivity reads to new starts only.
        shadowOf(this).nextStartedActivity
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Waits for the preview of an import, checks its text and confirms or closes it. */
    private fun preview(expected: String, confirm: Boolean) {
        waitFor("the preview of '$expected'") {
            // The text is trimmed because imported text can end in a line break, as the OCR
            // results at the end of the camera test do; null-safe calls keep polling while no
            // preview popup is shown yet.
            popup().findViewById<EditText>(R.id.edt_content)?.text?.toString()?.trim() == expected
        }
        popup().click(if (confirm) R.id.iv_confirm else R.id.iv_close)
    }

    private fun clip(text: String) = app.getSystemService(ClipboardManager::class.java)!!
        .setPrimaryClip(ClipData.newPlainText("", text))

    @Test
    fun createRefusesEmptyFieldsThenSavesAndTheListShowsIt() {
        val (main, editor) = createFromMain()
        assertEquals(app.getString(R.string.text_title_create), editor.views.tvTitle.text.toString())
        // The delete button is hidden while creating, since there is no stored prompt yet.
        assertEquals(View.GONE, editor.views.ivDelete.visibility)

        editor.views.edtContent.setText("Body")
        editor.views.ivSave.performClick()
        idle()
        // An empty title is refused first, with a tip built from the title hint string.
        assertEquals(app.getString(R.string.text_editing_empty_title_tip, app.getString(R.string.text_title_hint)), askText())
        popup().click(R.id.tv_ok)
        editor.views.edtTitle.setText("Mine")
        editor.views.edtContent.setText("")
        editor.views.ivSave.performClick()
        idle()
        // An empty content is refused next, with its own tip, and the editor stays open.
        assertEquals(app.getString(R.string.text_editing_empty_content_tip), askText())
        popup().click(R.id.tv_ok)
        assertFalse(editor.isFinishing)

        editor.views.edtContent.setText("Body")
        editor.views.ivSave.performClick()
        // A valid save finishes the editor at once, but the row only appears on the list later,
        // hence the wait.
        assertTrue(editor.isFinishing)
        waitFor("the new row") {
            main.list().childCount == 1 && main.list().getChildAt(0).requireViewById<TextView>(R.id.tv_title).text == "Mine"
        }
    }

    @Test
    fun modifyShowsTheStoredPromptAndUpdatesIt() {
        val editor = modifyFromMain()
        assertEquals(app.getString(R.string.text_title_editing), editor.views.tvTitle.text.toString())
        assertEquals(View.VISIBLE, editor.views.ivDelete.visibility)
        assertEquals("content a", editor.views.edtContent.text.toString())

        editor.views.edtContent.setText("changed")
        editor.views.ivSave.performClick()
        assertTrue(editor.isFinishing)
        // The update is written after the editor finishes, so the database is polled; the
        // untouched title must stay "title a".
        waitFor("the update") { db { it.getById("a") }!!.content == "changed" }
        assertEquals("title a", db { it.getById("a") }!!.title)
    }

    @Test
    fun deleteAsksThenMovesThePromptToTheTrash() {
        val editor = modifyFromMain()
        editor.views.ivDelete.performClick()
        idle()
        assertEquals(app.getString(R.string.text_if_move_to_trash), askText())
        // Cancel leaves both the editor and the prompt as they were.
        popup().click(R.id.tv_cancel)
        assertFalse(editor.isFinishing)

        editor.views.ivDelete.performClick()
        idle()
        popup().click(R.id.tv_ok)
        assertTrue(editor.isFinishing)
        // Moving to the trash keeps the row and sets its deleteFlag to 1, so getById still finds
        // it.
        waitFor("the move to the trash") { db { it.getById("a") }!!.deleteFlag == 1 }
    }

    @Test
    fun importedFilesReachThePreviewAndAreAppendedOnConfirm() {
        TestFiles.register()
        val (_, editor) = createFromMain()
        editor.views.edtContent.setText("Start")
        // Four document types, each paired with the text its preview must show.
        val files = listOf(
            TestFiles.uri("a.txt", "text/plain", "Plain text".toByteArray()) to "Plain text",
            TestFiles.uri("b.pdf", "application/pdf", TestFiles.pdf("Portable text")) to "Portable text",
            TestFiles.uri("c.docx", TestFiles.DOCX, TestFiles.docx("Open text")) to "Open text",
            TestFiles.uri("d.doc", "application/msword", TestFiles.doc("Binary text")) to "Binary text",
        )
        for ((uri, text) in files) {
            editor.pickFile(uri)
            preview(text, confirm = true)
            assertFalse(editor.isFinishing)
        }
        val content = editor.views.edtContent.text.toString()
        // The first import is joined straight onto "Start", with no separator.
        assertTrue(content, content.startsWith("StartPlain text"))
        // Checks the order of the imported texts. Each text must be found at or after the start
        // index of the one before, for example 5 for "Plain text" after "Start". That index is
        // passed on as the next search start.
        files.map { it.second }.fold(0) { from, text -> content.indexOf(text, from).also { assertTrue(content, it >= from) } }

        // A PNG through the file picker is refused with a toast, and the content stays as it was
        // after the four imports.
        editor.pickFile(TestFiles.uri("e.png", "image/png", byteArrayOf(1, 2, 3)))
        waitFor("the toast") { ShadowToast.shownToastCount() > 0 }
        // The toast uses a custom view, so its texts are gathered with findAll.
        val toast = ShadowToast.getLatestToast().view!!
        assertTrue(toast.findAll().contains(app.getString(R.string.text_file_not_support)))
        assertEquals(content, editor.views.edtContent.text.toString())
    }

    /** Opens the OCR tools from import row 0 and picks one; returns the request it started. */
    private fun EditingActivity.ocrTool(id: Int): Intent {
        // Import row 0 leads to the OCR tools.
        importRow(0)
        popup().click(id)
        // The start for result is returned, and the duplicate plain start is taken off the queue
        // as in pickFile.
        return shadowOf(this).nextStartedActivityForResult.intent.also { shadowOf(this).nextStartedActivity }
    }

    private fun EditingActivity.pickPicture(uri: Uri) {
        val pick = ocrTool(R.id.fl_album)
        // The album pick asks the media store's external images, not any file.
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.data)
        shadowOf(this).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun toastShown() = ShadowToast.getLatestToast().view!!.findAll().contains(app.getString(R.string.text_permission_failure))

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ocrFromTheAlbumAndTheCameraAppendsTheRecognizedWords() {
        TestFiles.register()
        val (_, editor) = createFromMain()
        editor.pickPicture(TestFiles.uri("words.png", "image/png", TestFiles.picture("HELLO PROMPTER")))
        preview("HELLO PROMPTER", confirm = true)

        editor.importRow(0)
        popup().click(R.id.fl_camera)
        assertEquals(app.getString(R.string.text_request_camera_for_take_photo), askText())
        popup().click(R.id.tv_ok)
        // answerPermissions returns the permissions that were requested, here only the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), editor.answerPermissions(grant = true))
        val capture = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera app writes its photo into the media store entry the editor created.
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo's uri is a new entry directly under the external images uri, and only the last
        // path segment differs.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), output.toString().substringBeforeLast('/'))
        val photo = TestFiles.picture("CAMERA WORDS", android.graphics.Bitmap.CompressFormat.JPEG)
        shadowOf(app.contentResolver).registerInputStreamSupplier(output) { photo.inputStream() }
        // The result carries no data, since the photo is read back from the EXTRA_OUTPUT uri.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null)
        preview("CAMERA WORDS", confirm = true)
        // Both recognized texts arrive with a trailing line break and are appended in order to the
        // empty content.
        assertEquals("HELLO PROMPTER\nCAMERA WORDS\n", editor.views.edtContent.text.toString())
    }

    @Test
    fun refusedCameraGivesTheToastAndAPermanentRefusalOffersTheSettings() {
        val (_, editor) = createFromMain()
        editor.importRow(0)
        val tools = popup()
        tools.click(R.id.fl_camera)
        // Cancelling the editor's own rationale popup gives the permission-failure toast and never
        // reaches Android's dialog.
        popup().click(R.id.tv_cancel)
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(toastShown())

        /** Asks again and refuses in Android's dialog; without a rationale Android will not ask again. */
        fun refuse(rationale: Boolean) {
            // Robolectric reports this rationale flag after the refusal, and the editor uses it to
            // tell a refusal that can be asked again from a permanent one.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale)
            tools.click(R.id.fl_camera)
            popup().click(R.id.tv_ok)
            assertEquals(listOf(Manifest.permission.CAMERA), editor.answerPermissions(grant = false))
        }
        refuse(rationale = true)
        // A refusal that can be asked again gives the toast a second time.
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(toastShown())

        refuse(rationale = false)
        // A permanent refusal offers the app's settings page instead of the toast.
        assertEquals(app.getString(R.string.text_permission_to_setting), askText())
        popup().click(R.id.tv_ok)
        val settings = shadowOf(editor).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        // Drains every remaining started activity and checks that none of them is a photo capture.
        assertTrue(generateSequence { shadowOf(editor).nextStartedActivity }.none { it.action == MediaStore.ACTION_IMAGE_CAPTURE })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureWithoutWordsAsksAndAFileThatIsNoPictureIsPassedOver() {
        TestFiles.register()
        val (_, editor) = createFromMain()
        editor.pickPicture(TestFiles.uri("blank.png", "image/png", TestFiles.picture("")))
        // A picture with no recognizable words gives the empty-content notice instead of a
        // preview.
        waitFor("the notice") { popup().findViewById<TextView>(R.id.tv_content)?.text == app.getString(R.string.text_empty_content) }
        popup().click(R.id.tv_ok)

        // A text file through the album leads to no popup and no change to the content.
        editor.pickPicture(TestFiles.uri("notes.txt", "text/plain", "Plain text".toByteArray()))
        idle()
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        assertEquals("", editor.views.edtContent.text.toString())
    }

    /** The texts of a view and its children. */
    private fun View.findAll(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll() }
        else -> emptyList()
    }

    @Test
    fun unreadableFileAnswersWithTheOpenErrorAndTheEditorStays() {
        TestFiles.register()
        val (_, editor) = createFromMain()
        // Bytes that are not a valid PDF, under a PDF type, lead to the file-open error while the
        // editor stays open.
        editor.pickFile(TestFiles.uri("broken.pdf", "application/pdf", "not a pdf".toByteArray()))
        waitFor("the error") { popup().findViewById<TextView>(R.id.tv_content)?.text == app.getString(R.string.text_file_open_error) }
        assertFalse(editor.isFinishing)
    }

    @Test
    fun clipboardImportAsksWhenEmptyAndAppendsOnlyOnConfirm() {
        val (_, editor) = createFromMain()
        editor.views.edtContent.setText("Start ")
        // With an empty clipboard, row 2 answers with the empty-content notice instead of a
        // preview.
        clip("")
        editor.importRow(2)
        assertEquals(app.getString(R.string.text_empty_content), askText())
        popup().click(R.id.tv_ok)

        clip("Clipped")
        editor.importRow(2)
        // Closing the preview leaves the content untouched, and only confirm appends the clipped
        // text.
        preview("Clipped", confirm = false)
        assertEquals("Start ", editor.views.edtContent.text.toString())
        editor.importRow(2)
        preview("Clipped", confirm = true)
        assertEquals("Start Clipped", editor.views.edtContent.text.toString())
    }

    @Test
    fun titleIsCappedAt60AndTheCounterFollowsTheContent() {
        val (_, editor) = createFromMain()
        editor.views.edtTitle.setText("x".repeat(75))
        // Seventy-five characters are cut to 60, and the cursor is placed at the end of what is
        // kept.
        assertEquals("x".repeat(60), editor.views.edtTitle.text.toString())
        assertEquals(60, editor.views.edtTitle.selectionEnd)
        editor.views.edtContent.setText("abc")
        // The counter shows the content's length, here 3 for "abc".
        assertEquals(app.getString(R.string.text_text_length, "3"), editor.views.tvTextLength.text.toString())
    }

    @Test
    fun backAsksOnlyWhenAFieldHasText() {
        val (main, editor) = createFromMain()
        editor.views.edtTitle.setText("Draft")
        editor.onBackPressed()
        idle()
        // Back with text in a field asks before discarding, and cancel keeps the editor open.
        assertEquals(app.getString(R.string.text_editing_no_save_tip), askText())
        popup().click(R.id.tv_cancel)
        assertFalse(editor.isFinishing)
        editor.onBackPressed()
        idle()
        popup().click(R.id.tv_ok)
        assertTrue(editor.isFinishing)

        (main.shown() as MainFragment).binding.ivCreate.performClick()
        // A fresh blank editor with both fields empty finishes on back without asking.
        popup().click(R.id.rl_blank)
        val empty = open(shadowOf(main).nextStartedActivity, EditingActivity::class.java)
        empty.onBackPressed()
        assertTrue(empty.isFinishing)
    }
}
