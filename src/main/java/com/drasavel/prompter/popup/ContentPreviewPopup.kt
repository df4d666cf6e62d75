/*
 * Shows a piece of text in an editable field inside a popup and passes the field's text to
 * onConfirm when the confirm button is tapped; the close button dismisses without calling back.
 * The field is filled from content when the view is created. Show and dismiss fade over 100 ms,
 * with a translation anchored at the center.
 */
package com.drasavel.prompter.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drasavel.prompter.R
import ui.binding.AboutIncludeBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class ContentPreviewPopup(
    context: Context,
    val content: String,
    val onConfirm: (String) -> Unit
) : BasePopupWindow(context) {
    lateinit var binding: AboutIncludeBinding

    init {
        contentView = createPopupById(R.layout.popup_content_preview)
    }

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation().run {
        withAlpha(AlphaConfig.IN.apply { duration(100L) })
        withTranslation(TranslationConfig().run {
            from(Direction.CENTER)
            to(Direction.CENTER)
            duration(100L)
            this
        })
        toShow()
    }

    override fun onCreateDismissAnimation(): Animation? = AnimationHelper.asAnimation().run {
        withAlpha(AlphaConfig.OUT.apply { duration(100L) })
        withTranslation(TranslationConfig().run {
            from(Direction.CENTER)
            to(Direction.CENTER)
            duration(100L)
            this
        })
        toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        binding = AboutIncludeBinding.bind(contentView)

        // The field is filled only once, so any edits live only in the field until confirm is
        // tapped.
        binding.edtContent.setText(content)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivConfirm.setOnClickListener {
            dismiss()
            // This local shadows the content property: the callback gets the field's current text,
            // edited or not, which is read after dismiss has been requested.
            val content = binding.edtContent.text.toString()
            //do confirm
            onConfirm(content)
        }
    }
}
