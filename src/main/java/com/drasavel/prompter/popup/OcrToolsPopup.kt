/*
 * Presents a popup with three OCR source tiles (album, camera and real time) and a close icon,
 * animated with a 100 ms fade in and out. init assigns the content layout. onViewCreated then
 * finds five views and throws a NullPointerException naming the resource if any is absent. It
 * builds the binding from four of them and wires their clicks. Whoever sets listener decides what
 * each tile does. A tile tap leaves the popup open, so the caller can dismiss it once its own work
 * starts.
 */
package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeImageView
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.EditingActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import ui.binding.OcrToolsBinding
import androidx.viewbinding.ViewBindings

class OcrToolsPopup(activity: EditingActivity) : BasePopupWindow(activity) {

    /**
     * There is one callback per tile: album for fl_album, camera for fl_camera and real time for
     * fl_real_time. Each takes no arguments, so the caller learns only which tile was chosen.
     */
    interface OcrToolsListener {
        fun onAlbumSelected()
        fun onCameraSelected()
        fun onRealTimeSelected()
    }

    lateinit var binding: OcrToolsBinding


    /**
     * Each tap reads the current value, so a listener can be set or replaced after the popup is
     * shown and later taps reach the new one.
     */
    var listener: OcrToolsListener? = null

    init {
        // Assigning the layout in init means every later step, onViewCreated included, works
        // against popup_ocr_tools.
        contentView = createPopupById(R.layout.popup_ocr_tools)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
                withAlpha(
                    AlphaConfig.IN.apply { duration(100L) },
                )
                withTranslation(
                    TranslationConfig().apply {
                        // CENTER on both ends for both show and dismiss. Both parts of each set use
                        // 100L.
                        from(Direction.CENTER)
                        to(Direction.CENTER)
                        duration(100L)
                    },
                )
            }
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
                withAlpha(
                    AlphaConfig.OUT.apply { duration(100L) },
                )
                withTranslation(
                    TranslationConfig().apply {
                        from(Direction.CENTER)
                        to(Direction.CENTER)
                        duration(100L)
                    },
                )
            }
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val flAlbum = ViewBindings.findChildViewById<ShapeFrameLayout>(contentView, R.id.fl_album) ?: missingView(R.id.fl_album)
        val flCamera = ViewBindings.findChildViewById<ShapeFrameLayout>(contentView, R.id.fl_camera) ?: missingView(R.id.fl_camera)
        val flRealTime = ViewBindings.findChildViewById<ShapeFrameLayout>(contentView, R.id.fl_real_time) ?: missingView(R.id.fl_real_time)
        val ivClose = ViewBindings.findChildViewById<ShapeImageView>(contentView, R.id.iv_close) ?: missingView(R.id.iv_close)
        // ll_title is looked up even though it is not passed into the binding, so a layout without
        // it still fails here with the named resource.
        val llTitle = ViewBindings.findChildViewById<ConstraintLayout>(contentView, R.id.ll_title) ?: missingView(R.id.ll_title)
        // The root must be a ShapeConstraintLayout or the cast throws. The tiles are wired below
        // through binding, so OcrToolsBinding must hand back the same flAlbum, flCamera and
        // flRealTime views passed in here.
        binding = OcrToolsBinding(contentView as ShapeConstraintLayout, flAlbum,flCamera,flRealTime,ivClose)


        // The close icon is the only control here that dismisses. The three tiles call only the
        // listener, and do nothing while it is null.
        ivClose.setOnClickListener{ dismiss() }
        // Taps land on the whole album frame, not just the content inside it.
        binding.flAlbum.setOnClickListener{ listener?.onAlbumSelected() }
        binding.flCamera.setOnClickListener{ listener?.onCameraSelected() }
        binding.flRealTime.setOnClickListener{ listener?.onRealTimeSelected() }
    }
}
