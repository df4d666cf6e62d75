package com.drasavel.prompter.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drasavel.prompter.R
import ui.binding.AboutIncludeBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction

/**
 * Shows content in an editable field; onConfirm gets the final text only on confirm, never on
 * close.
 */
class ContentPreviewPopup(
    context: Context,
    val content: String,
    val onConfirm: (String) -> Unit
) : BasePopupWindow(context) {
    lateinit var binding: AboutIncludeBinding

    init {
        contentView = createPopupById(R.layout.popup_content_preview)
    }

    companion object {
        const val defaultCode = 0
    }

    override fun onCreateShowAnimation(): Animation = de.b_2().run {
        a(de.a_2.q.apply { c = 100L })
        a(de.d_2().run {
            e(Direction.CENTER)
            f(Direction.CENTER)
            c = 100L
            this
        })
        h()
    }

    override fun onCreateDismissAnimation(): Animation? = de.b_2().run {
        a(de.a_2.p.apply { c = 100L })
        a(de.d_2().run {
            e(Direction.CENTER)
            f(Direction.CENTER)
            c = 100L
            this
        })
        i()
    }

    override fun onViewCreated(contentView: View) {
        binding = AboutIncludeBinding.bind(contentView)

        binding.edtContent.setText(content)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Dismiss comes first, but the text is read afterwards from the binding, which still holds
        // the edited value.
        binding.ivConfirm.setOnClickListener {
            dismiss()
            // This shadows the constructor's content, so the callback receives the user's edited
            // text rather than the original.
            val content = binding.edtContent.text.toString()
            //do confirm
            onConfirm(content)
        }
    }
}
