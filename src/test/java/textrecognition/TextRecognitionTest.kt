/*
 * Robolectric tests that run the Latin text recognizer on pictures drawn into a Bitmap and on
 * camera frames. They check the blocks, lines and words it returns, with their boxes. analyze()
 * builds the preview text the same way as the editor's success listener and adds failure and
 * completion listeners through the task's listener queue. It then sleeps and idles the main looper
 * until completion or a one-minute limit. picture() draws black text on white, and the frame test
 * turns one such picture into a rotated luma plane.
 */
package textrecognition

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.os.Looper
import com.drasavel.prompter.AppRule
import com.drasavel.prompter.TestFiles
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.common.MlKitException
import latin.LatinRecognizerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import recognition.RecognizedText
import tasks.CompletionListenerEntry
import tasks.FailureListenerEntry
import vision.VisionImage

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextRecognitionTest {

    @get:Rule
    val rule = AppRule()

    /** What the editor's analyzeImage gets: the preview text on success, or the logged failure. */
    private class Outcome {
        // Set only by the success listener, so it stays null on failure.
        var preview: String? = null
        var result: RecognizedText? = null
        var failure: Exception? = null
        // Set by the completion listener, which analyze() waits for.
        var completed = false
    }

    /** Runs the picture the way the editor's analyzeImage does and drives the main looper until done. */
    private fun analyze(image: VisionImage): Outcome {
        val outcome = Outcome()
        val task = TextRecognizers.create(LatinRecognizerOptions()).process(image)
        val mainExecutor = TaskExecutors.MAIN_THREAD
        // Each block's text plus a newline, a null text counting as empty; with no blocks the
        // preview is empty, not null.
        task.addOnSuccessListener(mainExecutor) { visionText ->
            val stringBuilder = StringBuilder("")
            visionText.textBlocks.forEach { stringBuilder.append(it.text ?: "").append("\n") }
            outcome.result = visionText
            outcome.preview = stringBuilder.toString()
        }
        // Each entry is flushed as soon as it is queued, with the completion entry queued last.
        task.listenerQueue.add(FailureListenerEntry(mainExecutor) { outcome.failure = it })
        task.flushListeners()
        task.listenerQueue.add(CompletionListenerEntry(mainExecutor) { outcome.completed = true })
        task.flushListeners()
        // Sleeps 20 ms between idles of the main looper, where the listeners' executor runs them,
        // and fails after 60 seconds.
        val deadline = System.currentTimeMillis() + 60_000
        while (!outcome.completed && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (!outcome.completed) fail("recognition did not complete")
        return outcome
    }

    /** A white picture with each line of text drawn in black at its y. */
    private fun picture(width: Int, height: Int, vararg lines: Pair<String, Float>): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Size 56, left edge at 40 and baseline at the given y.
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
        lines.forEach { (text, y) -> canvas.drawText(text, 40f, y, paint) }
        return bitmap
    }

    @Test
    fun drawnWordsComeBackInTheBlocksWithTheirBoxes() {
        val outcome = analyze(VisionImage(picture(900, 200, "HELLO PROMPTER" to 110f)))

        assertEquals("HELLO PROMPTER\n", outcome.preview)
        val block = outcome.result!!.textBlocks.single()
        val words = block.lines.single().elements
        assertEquals(listOf("HELLO", "PROMPTER"), words.map { it.text })
        // Words lie on the drawn baseline, left to right.
        words.forEach { assertTrue(it.boundingBox.toString(), it.boundingBox.top in 50..110 && it.boundingBox.bottom in 100..130) }
        assertTrue(words[0].boundingBox.right < words[1].boundingBox.left)
        assertTrue(block.boundingBox.contains(words[1].boundingBox))
    }

    @Test
    fun blocksFollowTheReadingOrderAndAnEmptyPictureGivesEmptyText() {
        // Baselines 120 and 800 lie far apart, giving two blocks in top-to-bottom order.
        val two = analyze(VisionImage(picture(700, 900, "FIRST" to 120f, "SECOND" to 800f)))
        assertEquals("FIRST\nSECOND\n", two.preview)
        assertEquals(2, two.result!!.textBlocks.size)

        val empty = analyze(VisionImage(picture(400, 300)))
        assertEquals("", empty.preview)
        assertEquals("", empty.result!!.text)
        assertTrue(empty.result!!.textBlocks.isEmpty())
    }

    @Test
    fun yuvFramesAreReadUprightAndOtherFormatsAreRefused() {
        // The frame holds the words turned a quarter left; rotation 90 turns them upright.
        val upright = picture(700, 160, "CAMERA" to 110f)
        val luma = ByteArray(700 * 160)
        for (y in 0 until 160) for (x in 0 until 700) {
            // Pixel (x, y) goes to row 699 - x, column y of a 160-wide, 700-high plane: (699, 0)
            // lands at index 0, (0, 0) at the start of the last row. The low byte is the blue
            // channel, which for grey text on white is its grey level.
            luma[(699 - x) * 160 + y] = (upright.getPixel(x, y) and 0xff).toByte()
        }
        // YV12 holds its luma plane first, as YUV_420_888 does.
        for (format in listOf(ImageFormat.YUV_420_888, ImageFormat.YV12)) {
            // Width 160, height 700, rotation 90.
            val yuv = analyze(VisionImage(TestFiles.frame(format, luma, 160, 700), 160, 700, 90))
            assertEquals("CAMERA\n", yuv.preview)
        }

        // JPEG runs no success listener, so no preview, but it fails with INVALID_ARGUMENT and
        // still completes.
        val jpeg = analyze(VisionImage(TestFiles.frame(ImageFormat.JPEG, luma, 160, 700), 160, 700, 90))
        assertEquals(null, jpeg.preview)
        assertEquals(MlKitException.INVALID_ARGUMENT, (jpeg.failure as MlKitException).errorCode)
    }
}
