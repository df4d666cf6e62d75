/*
 * Runs live Latin text recognition over the back camera and shows the recognized text on screen.
 * initView wires the back, save and operation controls, and the save and operation controls both
 * call stepCamera, which toggles between two states. With no bound provider, stepCamera asks for
 * camera permission, obtains the ProcessCameraProvider and hands it to bindCamera; with one bound,
 * it unbinds everything and clears the field. bindCamera attaches a preview and an analyzer that
 * passes each frame to analyzeImage, which builds a VisionImage, runs the recognizer, writes the
 * joined block texts into tvContent and closes the frame when the task ends. cameraProvider is the
 * shared state that marks whether the camera is running.
 */
package com.drasavel.prompter.activity

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.drasavel.prompter.R
import com.drasavel.prompter.base.BaseActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.base.PermissionRequestKit
import com.drasavel.prompter.vm.EmptyViewModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskExecutors
import java.util.Collections
import latin.LatinRecognizerOptions
import recognition.RecognizedText
import tasks.CompletionListenerEntry
import tasks.FailureListenerEntry
import textrecognition.TextRecognizers
import ui.binding.CameraPreviewBinding
import androidx.viewbinding.ViewBindings
import vision.ImageConvert
import vision.VisionImage

class OcrRealTimeActivity : BaseActivity() {

    /**
     * Non-null only while use cases are bound: it is set at the end of bindCamera and cleared by
     * stepCamera, which reads it to decide whether a tap starts or stops the camera.
     */
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null

    companion object {

        /**
         * 分析图像
         *
         * @param imageProxy
         */
        @JvmStatic
        fun analyzeImage(
            activity: OcrRealTimeActivity, imageProxy: ImageProxy
        ) {

            // Converts one CameraX frame into recognizer input, starts recognition and writes the
            // result into the activity's tvContent; it runs on the main executor set in
            // bindCamera. A frame whose proxy has no underlying Image is not processed.
            val mediaImage = imageProxy.image

            if (mediaImage != null) {

                val rotationDegrees = imageProxy.imageInfo.rotationDegrees

                // Captured before conversion, so the timestamp passed to logInput marks when
                // analysis of this frame began.
                val analysisTimestamp = SystemClock.elapsedRealtime()

                // 由 Image 构建识别输入（仅支持 JPEG 与 YUV_420_888）
                VisionImage.checkRotation(rotationDegrees)
                // Any other format fails here with IllegalArgumentException before any plane is
                // read.
                Preconditions.checkArgument(
                    mediaImage.format == ImageFormat.JPEG || mediaImage.format == ImageFormat.YUV_420_888,
                    "Only JPEG and YUV_420_888 are supported now"
                )
                val planes = mediaImage.planes
                val size: Int
                val inputImage: VisionImage
                if (mediaImage.format == ImageFormat.JPEG) {
                    // For JPEG the logged size is the whole compressed byte count held in the
                    // single plane.
                    size = mediaImage.planes[0].buffer.limit()
                    Preconditions.checkArgument(mediaImage.format == ImageFormat.JPEG, "Only JPEG is supported now")
                    val jpegPlanes = mediaImage.planes
                    if (jpegPlanes == null || jpegPlanes.size != 1) {
                        throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                    }
                    val buffer = jpegPlanes[0].buffer
                    // rewind resets the position to 0, so remaining() equals the full encoded
                    // length and get copies every byte even if the buffer was read before.
                    buffer.rewind()
                    val remaining = buffer.remaining()
                    val bytes = ByteArray(remaining)
                    buffer.get(bytes)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
                    // The decoded bitmap is rotated by rotationDegrees here, which is why this
                    // branch wraps only the bitmap and passes no rotation to VisionImage.
                    val rotatedBitmap = ImageConvert.rotate(bitmap, rotationDegrees, bitmap.width, bitmap.height)
                    inputImage = VisionImage(rotatedBitmap)
                } else {
                    // The YUV planes are rewound so that each is read from its start; the Image
                    // itself is then wrapped together with its width, height and rotation.
                    for (plane in planes) {
                        if (plane.buffer != null) {
                            plane.buffer.rewind()
                        }
                    }
                    inputImage = VisionImage(mediaImage, mediaImage.width, mediaImage.height, rotationDegrees)
                    // The logged size assumes 4:2:0 sampling, taking the first plane's limit plus
                    // half again for chroma; for example, a limit of 307200 gives 307200 * 3 / 2 =
                    // 460800.
                    size = (mediaImage.planes[0].buffer.limit() * 3) / 2
                }

                VisionImage.logInput(
                    mediaImage.format,
                    5,
                    mediaImage.height,
                    mediaImage.width,
                    size,
                    rotationDegrees,
                    analysisTimestamp
                )

                // A new recognizer with Latin options is created for every frame. The task's
                // listeners run on the main-thread executor below, so the view update happens on
                // the UI thread.
                val task = TextRecognizers.create(LatinRecognizerOptions()).process(inputImage)
                val executor = TaskExecutors.MAIN_THREAD

                task.addOnSuccessListener(executor) { visionText: RecognizedText ->

                    val sBuilder = StringBuilder("")
                    val textBlocks = Collections.unmodifiableList(visionText.textBlocks)

                    // Each block's text is followed by a newline, and a null text counts as empty.
                    // So blocks "AB" and "CD" become "AB\nCD\n", and a result with no blocks sets
                    // the view to an empty string.
                    for (textBlock in textBlocks) {
                        val text = textBlock.text ?: ""
                        sBuilder.append(text)
                        sBuilder.append("\n")
                    }

                    activity.getBinding<CameraPreviewBinding>().tvContent.text = sBuilder
                }

                // 识别结束后释放当前帧
                val listeners = task.listenerQueue
                // The frame is closed from both a failure entry and a completion entry.
                // ImageAnalysis delivers no further frames until the current ImageProxy is closed,
                // so the frame must be released however the task ends.
                listeners.add(FailureListenerEntry(executor) { imageProxy.close() })
                task.flushListeners()
                listeners.add(CompletionListenerEntry(executor) { imageProxy.close() })
                task.flushListeners()
            }
        }
    }


    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_ocr_real_time, null, false)
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception names that view; for example, a layout without iv_save fails with its resource
        // name. ll_title and tv_title are only checked for presence and are not passed to
        // CameraPreviewBinding.
        var id = R.id.btn_operation
        val btnOperation = ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.btn_operation)
        if (btnOperation != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ShapeImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.iv_save
                val ivSave = ViewBindings.findChildViewById<ShapeImageView>(view, R.id.iv_save)
                if (ivSave != null) {
                    id = R.id.ll_title
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ll_title) != null) {
                        id = R.id.point_color
                        val pointColor = ViewBindings.findChildViewById<View>(view, R.id.point_color)
                        if (pointColor != null) {
                            id = R.id.pre_view
                            val preView = ViewBindings.findChildViewById<PreviewView>(view, R.id.pre_view)
                            if (preView != null) {
                                id = R.id.tv_action_start
                                val tvActionStart = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_action_start)
                                if (tvActionStart != null) {
                                    id = R.id.tv_content
                                    val tvContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_content)
                                    if (tvContent != null) {
                                        id = R.id.tv_title
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title) != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws.
                                            return CameraPreviewBinding(
                                                view as ConstraintLayout, btnOperation, ivBack, ivSave,
                                                pointColor, preView, tvActionStart, tvContent
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * 内容页面初始化
     *
     */
    override fun initView() {
        // The save icon and the operation button both toggle recognition. The final call starts it
        // as soon as the screen opens, because cameraProvider is still null at that point.
        getBinding<CameraPreviewBinding>().ivBack.setOnClickListener { finish() }
        getBinding<CameraPreviewBinding>().ivSave.setOnClickListener {

            stepCamera()
        }

        getBinding<CameraPreviewBinding>().btnOperation.setOnClickListener {

            stepCamera()
        }

        stepCamera()

    }

    override fun createViewModel(): BaseViewModel {
        return EmptyViewModel(BaseApplication.getInstance())
    }


    fun stepCamera() {

        // 正在识别时停止，否则申请权限后开启相机
        if (cameraProvider != null) {
            // The start label and the stop indicator are restored before unbinding, so the UI
            // shows the idle state once the preview and analyzer are detached.
            getBinding<CameraPreviewBinding>().tvActionStart.text = getString(R.string.text_start_ocr)

            getBinding<CameraPreviewBinding>().pointColor.setBackgroundResource(R.drawable.shape_ocr_action_stop)

            cameraProvider?.unbindAll()
            cameraProvider = null
            return
        }

        PermissionRequestKit.requestPermission(
            this,
            R.string.text_request_camera_for_real_time,
            arrayListOf("android.permission.CAMERA")
        ) {

            // The running label and indicator are set before the provider future completes, so
            // they already show the running state while CameraX is still initialising.
            getBinding<CameraPreviewBinding>().tvActionStart.text = getString(R.string.text_stop_ocr)

            getBinding<CameraPreviewBinding>().pointColor.setBackgroundResource(R.drawable.shape_ocr_action_start)

            // 获取（必要时创建）CameraX 的初始化 Future
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

            // The listener runs on the main executor after the future finishes, so get() returns
            // the provider without blocking; a failed initialisation makes get() throw at this
            // point instead.
            cameraProviderFuture.addListener(
                { bindCamera(cameraProviderFuture.get()) },
                ContextCompat.getMainExecutor(this)
            )
        }
    }


    /** Once the provider is ready: the preview and the frame analysis run with this screen, and the provider is kept. */
    private fun bindCamera(provider: ProcessCameraProvider) {
        // Both use cases are built fresh on every start. KEEP_ONLY_LATEST drops frames that arrive
        // while analyzeImage still holds one open, so frames do not queue up behind a slow
        // recognition.
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(getBinding<CameraPreviewBinding>().previewView.surfaceProvider)
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { analyzeImage(this, it) }
        // unbindAll first removes any use cases bound earlier, so binding the pair again does not
        // conflict. Binding to this activity also stops the camera when the activity's lifecycle
        // stops.
        provider.unbindAll()
        provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        cameraProvider = provider
    }

}
