package com.drasavel.prompter.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drasavel.prompter.R
import ui.binding.AskPopupBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction

class AskPopup : BasePopupWindow {
    lateinit var viewBinding: AskPopupBinding
    var callback: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        contentView = createPopupById(R.layout.popup_ask)
        // c_3 and de are used as they stand; these three settings repeat identically in both
        // constructors and must be kept in step.
        c_3.l(1, false)
        c_3.f = Priority.HIGH
        c_3.q = true
    }
    constructor(fragment: Fragment) : super(fragment) {
        contentView = createPopupById(R.layout.popup_ask)
        c_3.l(1, false)
        c_3.f = Priority.HIGH
        c_3.q = true
    }
    companion object {
        const val defaultCode = 0

    }

    /**
     * A blank or whitespace-only content hides the body view; it is never made visible again, so a
     * reused popup keeps it hidden.
     */
    fun show(title: String, content: String = "", showCancel: Boolean = true, callback: ((Boolean) -> Unit)? = null) {
        viewBinding.tvTitle.text = title
        // Replaces any earlier callback, so only the latest show call is told the result.
        this.callback = callback
        if (content.isNotBlank()){
            viewBinding.tvContent.text = content
        }else{
            viewBinding.tvContent.visibility = View.GONE
        }
        // Cancel and OK appear together, or only the single OK button appears; exactly one of the
        // two layouts is visible.
        viewBinding.tvCancel.isVisible = showCancel
        viewBinding.tvOk.isVisible = showCancel
        viewBinding.tvOnlyOk.isVisible = !showCancel
        showPopupWindow()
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
        viewBinding = AskPopupBinding.bind(contentView)
        // The callback runs before dismiss, so it sees the popup still showing; cancel reports
        // false, both OK buttons report true.
        viewBinding.tvCancel.setOnClickListener { callback?.invoke(false); dismiss() }
        viewBinding.tvOk.setOnClickListener { callback?.invoke(true); dismiss() }
        viewBinding.tvOnlyOk.setOnClickListener { callback?.invoke(true); dismiss() }
    }
}
