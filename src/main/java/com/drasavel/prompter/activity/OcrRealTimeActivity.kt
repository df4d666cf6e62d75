package com.drasavel.prompter.activity

import a6.n_2
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraX
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import c5.e_2
import c5.j_2
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.drasavel.prompter.R
import com.drasavel.prompter.base.BaseActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.base.PermissionRequestKit
import com.drasavel.prompter.vm.EmptyViewModel
import i4.i_2
import java.util.Collections
import o.p0_2
import o.t_2
import u.n0_2
import u.r0_2
import ui.binding.CameraPreviewBinding
import w4.q_2
import z.f_2

/**
 * Screen that runs live text recognition on camera frames and writes each result into the subtitle
 * text view; tapping the controls toggles the camera on and off.
 */
class OcrRealTimeActivity : BaseActivity() {

    /**
     * Non-null exactly while recognition is running; stepCamera uses it as the on/off state.
     */
    @JvmField
    var cameraProvider: androidx.camera.lifecycle.c? = null

    companion object {

        /**
         * 分析图像
         *
         * @param imageProxy
         */
        @JvmStatic
        fun analyzeImage(
            activity: OcrRealTimeActivity, imageProxy: n0_2
        ) {

            // A frame without a backing media Image is skipped entirely, and nothing in this
            // method releases it in that case.
            val mediaImage = imageProxy.l0()

            if (mediaImage != null) {

                val rotationDegrees = imageProxy.e.b()

                val analysisTimestamp = SystemClock.elapsedRealtime()

                // 由 Image 构建识别输入（仅支持 JPEG 与 YUV_420_888）
                t6.a_2.b(rotationDegrees)
                // Other pixel formats fail fast here, before any plane data is read.
                i_2.a(
                    mediaImage.format == ImageFormat.JPEG || mediaImage.format == ImageFormat.YUV_420_888,
                    "Only JPEG and YUV_420_888 are supported now"
                )
                val planes = mediaImage.planes
                val size: Int
                val inputImage: t6.a_2
                if (mediaImage.format == ImageFormat.JPEG) {
                    // For JPEG the reported size is the compressed byte count in the single plane.
                    size = mediaImage.planes[0].buffer.limit()
                    i_2.a(mediaImage.format == ImageFormat.JPEG, "Only JPEG is supported now")
                    val jpegPlanes = mediaImage.planes
                    if (jpegPlanes == null || jpegPlanes.size != 1) {
                        throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                    }
                    val buffer = jpegPlanes[0].buffer
                    // Rewinding makes the full compressed stream readable even if the buffer
                    // position was advanced earlier.
                    buffer.rewind()
                    val remaining = buffer.remaining()
                    val bytes = ByteArray(remaining)
                    buffer.get(bytes)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
                    // JPEG input is rotated into a bitmap up front, so the bitmap path carries no
                    // separate rotation value.
                    val rotatedBitmap = u6.b_2.a(bitmap, rotationDegrees, bitmap.width, bitmap.height)
                    inputImage = t6.a_2(rotatedBitmap)
                } else {
                    // YUV planes are rewound so the recognizer reads each plane from its start.
                    for (plane in planes) {
                        if (plane.buffer != null) {
                            plane.buffer.rewind()
                        }
                    }
                    inputImage = t6.a_2(mediaImage, mediaImage.width, mediaImage.height, rotationDegrees)
                    // YUV 4:2:0 carries half as many chroma bytes as luma, so the total is luma ×
                    // 1.5; e.g. a 640×480 luma plane of 307200 bytes gives 460800.
                    size = (mediaImage.planes[0].buffer.limit() * 3) / 2
                }

                t6.a_2.c(
                    mediaImage.format,
                    5,
                    mediaImage.height,
                    mediaImage.width,
                    size,
                    rotationDegrees,
                    analysisTimestamp
                )

                val task = n_2.u(x6.a_2()).u(inputImage)
                val executor = e_2.a

                // The success callback concatenates every block's text with a trailing newline
                // each, so an empty result clears the subtitle.
                task.a(executor) { visionText: v6.a_2 ->

                    val sBuilder = StringBuilder("")
                    val textBlocks = Collections.unmodifiableList(visionText.a)

                    for (textBlock in textBlocks) {
                        // A block with null text still contributes an empty line.
                        val text = textBlock.a ?: ""
                        sBuilder.append(text)
                        sBuilder.append("\n")
                    }

                    activity.getBinding<CameraPreviewBinding>().subtitleText.text = sBuilder
                }

                // 识别结束后释放当前帧
                val listeners = task.b
                // Both completion listeners are registered on the same executor and receive the
                // imageProxy, so the frame is held until recognition finishes either way.
                listeners.a(c5.i_2(executor, androidx.camera.camera2.internal.c(11, imageProxy)))
                task.i()
                listeners.a(j_2(executor, p0_2(7, imageProxy)))
                task.i()
            }
        }
    }


    /**
     * Every required child view is looked up in order; id tracks the last one tried, so a missing
     * view is reported by its resource name.
     */
    override fun createBinding(): k2.a_2 {
        val view = layoutInflater.inflate(R.layout.activity_ocr_real_time, null, false)
        var id = R.id.btn_operation
        val btnOperation = q_2.F<ShapeLinearLayout>(view, R.id.btn_operation)
        if (btnOperation != null) {
            id = R.id.iv_back
            val ivBack = q_2.F<ShapeImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.iv_save
                val ivSave = q_2.F<ShapeImageView>(view, R.id.iv_save)
                if (ivSave != null) {
                    id = R.id.ll_title
                    if (q_2.F<ConstraintLayout>(view, R.id.ll_title) != null) {
                        id = R.id.point_color
                        val pointColor = q_2.F<View>(view, R.id.point_color)
                        if (pointColor != null) {
                            id = R.id.pre_view
                            val preView = q_2.F<PreviewView>(view, R.id.pre_view)
                            if (preView != null) {
                                id = R.id.tv_action_start
                                val tvActionStart = q_2.F<AppCompatTextView>(view, R.id.tv_action_start)
                                if (tvActionStart != null) {
                                    id = R.id.tv_content
                                    val tvContent = q_2.F<AppCompatTextView>(view, R.id.tv_content)
                                    if (tvContent != null) {
                                        id = R.id.tv_title
                                        if (q_2.F<AppCompatTextView>(view, R.id.tv_title) != null) {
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
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * 内容页面初始化
     *
     */
    override fun initView() {
        getBinding<CameraPreviewBinding>().imageView.setOnClickListener { finish() }
        getBinding<CameraPreviewBinding>().secondImage.setOnClickListener {

            stepCamera()
        }

        getBinding<CameraPreviewBinding>().bottomBar.setOnClickListener {

            stepCamera()
        }

        stepCamera()

    }

    override fun createViewModel(): BaseViewModel {
        return EmptyViewModel(BaseApplication.getInstance())
    }


    /**
     * Acts as a toggle: a second call stops the camera, otherwise the camera is started once
     * permission is granted.
     */
    fun stepCamera() {

        // 正在识别时停止，否则申请权限后开启相机
        if (cameraProvider != null) {
            getBinding<CameraPreviewBinding>().titleText.text = getString(R.string.text_start_ocr)

            getBinding<CameraPreviewBinding>().overlay.setBackgroundResource(R.drawable.shape_ocr_action_stop)

            // Clearing the field after stopping lets the next tap take the start path again.
            cameraProvider?.b()
            cameraProvider = null
            return
        }

        // The camera is started only from inside the permission callback.
        PermissionRequestKit.requestPermission(
            this,
            R.string.text_request_camera_for_real_time,
            arrayListOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
        ) {

            getBinding<CameraPreviewBinding>().titleText.text = getString(R.string.text_stop_ocr)

            getBinding<CameraPreviewBinding>().overlay.setBackgroundResource(R.drawable.shape_ocr_action_start)

            // 获取（必要时创建）CameraX 的初始化 Future
            val processCameraProvider = androidx.camera.lifecycle.c.f
            // The initialization future is shared and created at most once under this lock, so
            // concurrent calls reuse the same CameraX instance.
            val cameraXFuture = synchronized(processCameraProvider.a) {
                var future: CallbackToFutureAdapter.c? = processCameraProvider.b
                if (future == null) {
                    val cameraX = CameraX(this)
                    future = CallbackToFutureAdapter.a(r0_2(processCameraProvider, 2, cameraX))
                    processCameraProvider.b = future
                }
                future
            }

            // Turns the CameraX initialization future into the provider future.
            val cameraProviderFuture = f_2.h(cameraXFuture, t_2(7, this), r4.a_2.e())

            // The completion listener runs on the executor obtained from this activity.
            cameraProviderFuture.a(
                androidx.appcompat.app.t_2(cameraProviderFuture, 21, this),
                x0.a_2.c(this)
            )
        }
    }


}
