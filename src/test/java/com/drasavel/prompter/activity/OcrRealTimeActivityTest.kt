/*
 * Tests the real-time OCR screen under Robolectric with native graphics. A back camera is
 * registered with Android's CameraManager, the screen is reached through the editor's OCR tools,
 * and the camera permission is granted, so CameraX can bind. No frames reach the analyzer here, so
 * tests build Frame objects from rendered words and pass them to OcrRealTimeActivity.analyzeImage.
 * They then wait for the recognized text in tvContent and check that the frame was closed. Other
 * tests cover the start and stop control, which clears and restores cameraProvider, and the
 * formats and rotations analyzeImage refuses.
 */
package com.drasavel.prompter.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.util.Size
import android.widget.TextView
import androidx.camera.core.CameraState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import com.drasavel.prompter.AppRule
import com.drasavel.prompter.R
import com.drasavel.prompter.Screens.answerPermissions
import com.drasavel.prompter.Screens.app
import com.drasavel.prompter.Screens.click
import com.drasavel.prompter.Screens.createFromMain
import com.drasavel.prompter.Screens.importRow
import com.drasavel.prompter.Screens.open
import com.drasavel.prompter.Screens.popup
import com.drasavel.prompter.Screens.waitFor
import com.drasavel.prompter.TestFiles
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import ui.binding.CameraPreviewBinding

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrRealTimeActivityTest {

    @get:Rule
    val rule = AppRule()

    private val OcrRealTimeActivity.views get() = getBinding<CameraPreviewBinding>()

    /** A camera frame as CameraX hands it to the analyzer; it records whether it was closed. */
    private class Frame(private val image: Image, private val rotation: Int) : ImageProxy {
        // Set by close, so tests can check that the analyzer released each frame.
        var closed = false
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, image.width, image.height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = image.format
        override fun getHeight() = image.height
        override fun getWidth() = image.width
        // With no planes, pixel data is reachable only through getImage.
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        // Only the rotation varies; the timestamp is 0 and the transform is an identity matrix.
        override fun getImageInfo(): ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, rotation, Matrix(), 0)
        override fun getImage() = image
    }

    /** A YUV_420_888 frame whose luminance shows the words upright. */
    private fun yuvFrame(words: String, rotation: Int): Frame {
        val bitmap = TestFiles.picture(words).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Row-major luminance from the low byte of each ARGB pixel, its blue channel. For example,
        // at width 100, index 250 maps to x 50, y 2.
        val luma = ByteArray(bitmap.width * bitmap.height) { (bitmap.getPixel(it % bitmap.width, it / bitmap.width) and 0xff).toByte() }
        return Frame(TestFiles.frame(ImageFormat.YUV_420_888, luma, bitmap.width, bitmap.height), rotation)
    }

    /** The device's back camera, as Android's CameraManager lists it. */
    private fun addBackCamera() {
        // The camera must exist before the screen opens, or CameraX has nothing to bind.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // HAL formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE), YCbCr_420_888
        for (format in listOf(0x21, 0x22, 0x23)) for (size in listOf(Size(640, 480), Size(320, 240))) sizes.addOutputSize(format, size)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Real time as the editor's OCR tools open it, with the camera granted. */
    private fun openRealTime(): OcrRealTimeActivity {
        addBackCamera()
        val (_, editor) = createFromMain()
        editor.importRow(0)
        popup().click(R.id.fl_real_time)
        // The editor starts the screen for a result, and Screens.open launches it from that
        // intent.
        val screen = open(shadowOf(editor).nextStartedActivityForResult.intent, OcrRealTimeActivity::class.java)
        // The screen asks for the camera with its own rationale before Android's dialog.
        assertEquals(app.getString(R.string.text_request_camera_for_real_time), popup().requireViewById<TextView>(R.id.tv_content).text.toString())
        popup().click(R.id.tv_ok)
        assertEquals(listOf(Manifest.permission.CAMERA), screen.answerPermissions(grant = true))
        return screen
    }

    @Test
    fun realTimeShowsTheWordsOfAFrameAndStopsAndStartsAgain() {
        val screen = openRealTime()
        // Once granted, the control shows stop, because recognition is already running.
        assertEquals(app.getString(R.string.text_stop_ocr), screen.views.tvActionStart.text.toString())
        waitFor("the camera") { screen.cameraProvider != null }

        // No frame reaches the analyzer under Robolectric: one is handed over as CameraX would.
        val frame = yuvFrame("LIVE WORDS", 0)
        OcrRealTimeActivity.analyzeImage(screen, frame)
        waitFor("the subtitle") { screen.views.tvContent.text.toString() == "LIVE WORDS\n" }
        // The frame is closed after its words are shown.
        assertTrue(frame.closed)

        screen.views.btnOperation.performClick()
        // A tap toggles the label to start, and a second tap restores stop and binds the camera
        // again.
        assertEquals(app.getString(R.string.text_start_ocr), screen.views.tvActionStart.text.toString())
        screen.views.btnOperation.performClick()
        assertEquals(app.getString(R.string.text_stop_ocr), screen.views.tvActionStart.text.toString())
        waitFor("the camera again") { screen.cameraProvider != null }
    }

    private fun background(screen: OcrRealTimeActivity) = shadowOf(screen.views.pointColor.background).createdFromResId

    @Test
    fun theControlTogglesTheCameraAndItsLookAndBackFinishes() {
        val screen = openRealTime()
        waitFor("the camera") { screen.cameraProvider != null }
        // Only the one camera added by addBackCamera is listed.
        val camera = screen.cameraProvider!!.availableCameraInfos.single()
        waitFor("the open camera") { camera.cameraState.value?.type == CameraState.Type.OPEN }
        assertEquals(R.drawable.shape_ocr_action_start, background(screen))

        screen.views.ivSave.performClick()
        // Stopping clears cameraProvider at once; the camera itself reaches CLOSED later, hence
        // the wait.
        assertEquals(null, screen.cameraProvider)
        assertEquals(app.getString(R.string.text_start_ocr), screen.views.tvActionStart.text.toString())
        assertEquals(R.drawable.shape_ocr_action_stop, background(screen))
        waitFor("the closed camera") { camera.cameraState.value?.type == CameraState.Type.CLOSED }

        // Granted once, the camera starts again without asking.
        screen.views.ivSave.performClick()
        assertEquals(R.drawable.shape_ocr_action_start, background(screen))
        waitFor("the camera open again") { camera.cameraState.value?.type == CameraState.Type.OPEN }

        screen.views.ivBack.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun jpegFramesAreTurnedUprightBlankFramesClearAndOtherFormatsAreRefused() {
        // Built directly, without a camera or permission, since only analyzeImage is tested here.
        val screen = Robolectric.buildActivity(OcrRealTimeActivity::class.java).setup().get()
        // The JPEG holds the words turned a quarter left; its rotation of 90 turns them upright.
        val upright = TestFiles.picture("JPEG WORDS").let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val turned = Bitmap.createBitmap(upright, 0, 0, upright.width, upright.height, Matrix().apply { postRotate(270f) }, true)
        val jpeg = ByteArrayOutputStream().also { turned.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        // The frame's rotation of 90 undoes the 270° turn applied to the bitmap.
        val frame = Frame(TestFiles.frame(ImageFormat.JPEG, jpeg, turned.width, turned.height), 90)
        OcrRealTimeActivity.analyzeImage(screen, frame)
        waitFor("the subtitle") { screen.views.tvContent.text.toString() == "JPEG WORDS\n" }
        assertTrue(frame.closed)

        val blank = yuvFrame("", 0)
        OcrRealTimeActivity.analyzeImage(screen, blank)
        // A frame with no words still gets closed and leaves the subtitle empty.
        waitFor("the cleared subtitle") { blank.closed }
        assertEquals("", screen.views.tvContent.text.toString())

        val private = Frame(TestFiles.frame(ImageFormat.PRIVATE, ByteArray(16), 4, 4), 0)
        // A PRIVATE frame is refused by a thrown exception, not by clearing the subtitle.
        val refused = assertThrows(IllegalArgumentException::class.java) { OcrRealTimeActivity.analyzeImage(screen, private) }
        assertEquals("Only JPEG and YUV_420_888 are supported now", refused.message)
        // A rotation of 45, which is not a multiple of 90, is refused the same way.
        assertThrows(IllegalArgumentException::class.java) { OcrRealTimeActivity.analyzeImage(screen, yuvFrame("TILTED", 45)) }
    }
}
