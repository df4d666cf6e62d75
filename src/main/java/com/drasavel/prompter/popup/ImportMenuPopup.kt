package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.prompter.R
import de.a_2
import de.b_2
import de.d_2
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction
import ui.binding.ImportMenuBinding
import ui.listeners.ListenerUtil
import w4.q_2

/**
 * Every view lookup in j() fails fast with a NullPointerException that names the missing resource.
 * The layout must contain all nine IDs, not just the three rows kept in the binding.
 */
class ImportMenuPopup : BasePopupWindow() {
    lateinit var binding: ImportMenuBinding

    override fun g(): Animation {
        return b_2()
            .apply {
                // Both parts of this set get the same value, 100L. h() uses the mirrored
                // directions, so showing and dismissing trace the same path in reverse.
                a(
                    a_2.q.apply {
                        c = 100L
                    },
                )
                a(
                    d_2().apply {
                        // Paired with BOTTOM here, while h() pairs BOTTOM then TOP. If one side
                        // changes, change the other too or the two directions will no longer
                        // mirror.
                        e(Direction.TOP)
                        f(Direction.BOTTOM)
                        c = 100L
                    },
                )
            }.h()
    }

    override fun h(): Animation {
        return b_2()
            .apply {
                a(
                    a_2.p.apply {
                        c = 100L
                    },
                )
                a(
                    d_2().apply {
                        e(Direction.BOTTOM)
                        f(Direction.TOP)
                        c = 100L
                    },
                )
            }.i()
    }

    override fun j(contentView: View) {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        // These three image lookups are not stored or used afterwards. A missing ID still throws,
        // so removing one from the layout breaks this popup.
        val imageView1 = q_2.F<AppCompatImageView>(contentView, R.id.imageview1) ?: missingView(R.id.imageview1)
        val imageView2 = q_2.F<AppCompatImageView>(contentView, R.id.imageview2) ?: missingView(R.id.imageview2)
        val imageView3 = q_2.F<AppCompatImageView>(contentView, R.id.imageview3) ?: missingView(R.id.imageview3)
        val rlFromClipboard = q_2.F<ShapeRelativeLayout>(contentView, R.id.rl_from_clipboard) ?: missingView(R.id.rl_from_clipboard)
        val rlImportTxt = q_2.F<ShapeRelativeLayout>(contentView, R.id.rl_import_txt) ?: missingView(R.id.rl_import_txt)
        val rlOcr = q_2.F<ShapeRelativeLayout>(contentView, R.id.rl_ocr) ?: missingView(R.id.rl_ocr)
        val tvImportClipboard = q_2.F<ShapeTextView>(contentView, R.id.tv_import_clipboard) ?: missingView(R.id.tv_import_clipboard)
        val tvImportOcr = q_2.F<ShapeTextView>(contentView, R.id.tv_import_ocr) ?: missingView(R.id.tv_import_ocr)
        val tvImportTxt = q_2.F<ShapeTextView>(contentView, R.id.tv_import_txt) ?: missingView(R.id.tv_import_txt)

        // The cast throws ClassCastException unless the layout root is a ShapeLinearLayout.
        binding = ImportMenuBinding(
            contentView as ShapeLinearLayout,
            rlFromClipboard,
            rlImportTxt,
            rlOcr
        )

        // All three rows run only d() here. Clicking the OCR or clipboard row goes through
        // ListenerUtil, while the TXT row uses a plain click listener.
        ListenerUtil.onClick(rlOcr) { d() }
        ListenerUtil.onClick(binding.rlFromClipboard) { d() }
        binding.rlImportTxt.setOnClickListener { d() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
