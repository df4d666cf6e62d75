package com.drasavel.prompter.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.prompter.R
import androidx.viewbinding.ViewBindings
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import ui.binding.ImportMenuBinding
import ui.listeners.setOnSingleClickListener

/**
 * Every view lookup in onViewCreated() fails fast with a NullPointerException that names the missing resource.
 * The layout must contain all nine IDs, not just the three rows kept in the binding.
 */
class ImportMenuPopup(context: Context) : BasePopupWindow(context) {
    lateinit var binding: ImportMenuBinding

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
                // Both parts of this set get the same value, 100L. The dismiss animation uses the mirrored
                // directions, so showing and dismissing trace the same path in reverse.
                withAlpha(
                    AlphaConfig.IN.apply {
                        duration(100L)
                    },
                )
                withTranslation(
                    TranslationConfig().apply {
                        // Paired with BOTTOM here, while the dismiss animation pairs BOTTOM then TOP. If one side
                        // changes, change the other too or the two directions will no longer
                        // mirror.
                        from(Direction.TOP)
                        to(Direction.BOTTOM)
                        duration(100L)
                    },
                )
            }.toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
                withAlpha(
                    AlphaConfig.OUT.apply {
                        duration(100L)
                    },
                )
                withTranslation(
                    TranslationConfig().apply {
                        from(Direction.BOTTOM)
                        to(Direction.TOP)
                        duration(100L)
                    },
                )
            }.toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        // These three image lookups are not stored or used afterwards. A missing ID still throws,
        // so removing one from the layout breaks this popup.
        val imageView1 = ViewBindings.findChildViewById<AppCompatImageView>(contentView, R.id.imageview1) ?: missingView(R.id.imageview1)
        val imageView2 = ViewBindings.findChildViewById<AppCompatImageView>(contentView, R.id.imageview2) ?: missingView(R.id.imageview2)
        val imageView3 = ViewBindings.findChildViewById<AppCompatImageView>(contentView, R.id.imageview3) ?: missingView(R.id.imageview3)
        val rlFromClipboard = ViewBindings.findChildViewById<ShapeRelativeLayout>(contentView, R.id.rl_from_clipboard) ?: missingView(R.id.rl_from_clipboard)
        val rlImportTxt = ViewBindings.findChildViewById<ShapeRelativeLayout>(contentView, R.id.rl_import_txt) ?: missingView(R.id.rl_import_txt)
        val rlOcr = ViewBindings.findChildViewById<ShapeRelativeLayout>(contentView, R.id.rl_ocr) ?: missingView(R.id.rl_ocr)
        val tvImportClipboard = ViewBindings.findChildViewById<ShapeTextView>(contentView, R.id.tv_import_clipboard) ?: missingView(R.id.tv_import_clipboard)
        val tvImportOcr = ViewBindings.findChildViewById<ShapeTextView>(contentView, R.id.tv_import_ocr) ?: missingView(R.id.tv_import_ocr)
        val tvImportTxt = ViewBindings.findChildViewById<ShapeTextView>(contentView, R.id.tv_import_txt) ?: missingView(R.id.tv_import_txt)

        // The cast throws ClassCastException unless the layout root is a ShapeLinearLayout.
        binding = ImportMenuBinding(
            contentView as ShapeLinearLayout,
            rlFromClipboard,
            rlImportTxt,
            rlOcr
        )

        // All three rows only dismiss here. The OCR and clipboard rows drop repeated taps, while
        // the TXT row uses a plain click listener.
        rlOcr.setOnSingleClickListener { dismiss() }
        binding.rlFromClipboard.setOnSingleClickListener { dismiss() }
        binding.rlImportTxt.setOnClickListener { dismiss() }
    }
}
