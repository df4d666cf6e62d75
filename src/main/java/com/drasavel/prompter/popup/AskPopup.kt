/*
 * Shows a modal yes/no question that a tap outside cannot close, and each button reports the
 * user's choice through a callback before closing. onViewCreated wires the buttons once to read
 * the callback field. show fills in the texts, stores the callback and picks the button layout, so
 * a later show on the same instance changes which callback a tap reaches. Show and dismiss both
 * fade over 100 ms, with a translation whose start and end are both CENTER.
 */
package com.drasavel.prompter.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drasavel.prompter.R
import ui.binding.AskPopupBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class AskPopup : BasePopupWindow {
    lateinit var viewBinding: AskPopupBinding
    /**
     * This is read at tap time, not when the buttons are wired; while it is null, every button
     * only dismisses.
     */
    var callback: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        contentView = createPopupById(R.layout.popup_ask)
        // These three settings repeat identically in both constructors and must be kept in step.
        setOutSideDismiss(false)
        setPriority(Priority.HIGH)
        setOverlayMask(true)
    }
    constructor(fragment: Fragment) : super(fragment) {
        contentView = createPopupById(R.layout.popup_ask)
        setOutSideDismiss(false)
        setPriority(Priority.HIGH)
        setOverlayMask(true)
    }
    /**
     * viewBinding must already be bound; because it is lateinit, reading it before onViewCreated
     * throws. Example: show("Delete?", showCancel = false) hides the content line and shows only
     * the single OK button.
     */
    fun show(title: String, content: String = "", showCancel: Boolean = true, callback: ((Boolean) -> Unit)? = null) {
        viewBinding.tvTitle.text = title
        this.callback = callback
        // Content made only of whitespace counts as blank, so it hides the content line too.
        if (content.isNotBlank()){
            viewBinding.tvContent.text = content
        }else{
            viewBinding.tvContent.visibility = View.GONE
        }
        // Either cancel and OK appear together, or the lone OK replaces both; every button answers
        // true except cancel.
        viewBinding.tvCancel.isVisible = showCancel
        viewBinding.tvOk.isVisible = showCancel
        viewBinding.tvOnlyOk.isVisible = !showCancel
        showPopupWindow()
    }

    /** The form the screens call: the callback third, with cancel and OK. */
    fun show(title: String, content: String, callback: ((Boolean) -> Unit)?) = show(title, content, true, callback)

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
        viewBinding = AskPopupBinding.bind(contentView)
        // The callback is invoked before dismiss is requested.
        viewBinding.tvCancel.setOnClickListener { callback?.invoke(false); dismiss() }
        viewBinding.tvOk.setOnClickListener { callback?.invoke(true); dismiss() }
        viewBinding.tvOnlyOk.setOnClickListener { callback?.invoke(true); dismiss() }
    }
}
