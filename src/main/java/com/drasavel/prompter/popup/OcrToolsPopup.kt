package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeImageView
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.EditingActivity
import de.a_2
import de.b_2
import de.d_2
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction
import ui.binding.OcrToolsBinding
import w4.q_2

class OcrToolsPopup(activity: EditingActivity) : BasePopupWindow(activity) {

    /**
     * Each tile forwards to one callback. The popup does not dismiss itself after a selection, so
     * the listener decides whether to close it.
     */
    interface OcrToolsListener {
        fun onAlbumSelected()
        fun onCameraSelected()
        fun onRealTimeSelected()
    }

    lateinit var binding: OcrToolsBinding


    var listener: OcrToolsListener? = null

    init {
        l(c(R.layout.popup_ocr_tools))
    }

    override fun g(): Animation {
        return b_2()
            .apply {
                a(
                    a_2.q.apply { c = 100L },
                )
                a(
                    d_2().apply {
                        // CENTER on both ends for both g() and h(). Both parts of each set use
                        // 100L.
                        e(Direction.CENTER)
                        f(Direction.CENTER)
                        c = 100L
                    },
                )
            }
            .h()
    }

    override fun h(): Animation {
        return b_2()
            .apply {
                a(
                    a_2.p.apply { c = 100L },
                )
                a(
                    d_2().apply {
                        e(Direction.CENTER)
                        f(Direction.CENTER)
                        c = 100L
                    },
                )
            }
            .i()
    }

    override fun j(contentView: View) {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val flAlbum = q_2.F<ShapeFrameLayout>(contentView, R.id.fl_album) ?: missingView(R.id.fl_album)
        val flCamera = q_2.F<ShapeFrameLayout>(contentView, R.id.fl_camera) ?: missingView(R.id.fl_camera)
        val flRealTime = q_2.F<ShapeFrameLayout>(contentView, R.id.fl_real_time) ?: missingView(R.id.fl_real_time)
        val ivClose = q_2.F<ShapeImageView>(contentView, R.id.iv_close) ?: missingView(R.id.iv_close)
        // The title lookup is only checked and then dropped. If ll_title is missing, the popup
        // still throws.
        val llTitle = q_2.F<ConstraintLayout>(contentView, R.id.ll_title) ?: missingView(R.id.ll_title)
        // The root must be a ShapeConstraintLayout. The argument order must match flAlbum,
        // flCamera, flRealTime, ivClose, which the click wiring below relies on.
        binding = OcrToolsBinding(contentView as ShapeConstraintLayout, flAlbum,flCamera,flRealTime,ivClose)


        // The close icon is the only control here that calls d(). The three tiles call only the
        // listener, and do nothing while it is null.
        ivClose.setOnClickListener{ d() }
        binding.flAlbum.setOnClickListener{ listener?.onAlbumSelected() }
        binding.flCamera.setOnClickListener{ listener?.onCameraSelected() }
        binding.flRealTime.setOnClickListener{ listener?.onRealTimeSelected() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
