package com.drasavel.prompter.popup

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.Animation
import com.drasavel.prompter.R
import com.drasavel.prompter.fragment.MainFragment
import ui.binding.CreateMenuBinding
import listeners.onClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction

class CreateMenuPopup(fragment: MainFragment) : BasePopupWindow(fragment) {

    /**
     * Each action fires at most once per tap, and the menu dismisses itself after notifying the
     * listener.
     */
    interface MenuActionListener {
        fun onAddBlank()
        fun onImportClipboard()
        fun onImportTxt()
    }

    // ==================== 回调监听 ====================
    var listener: MenuActionListener? = null

    lateinit var binding: CreateMenuBinding

    /**
     * The show and dismiss directions are mirror images, so the menu slides in and out along the
     * same vertical path.
     */
    override fun onCreateShowAnimation(): Animation = de.b_2().run {
        a(de.a_2.q.apply { c = 100L })
        a(de.d_2().run {
            e(Direction.TOP)
            f(Direction.BOTTOM)
            c = 100L
            this
        })
        h()
    }

    override fun onCreateDismissAnimation(): Animation? = de.b_2().run {
        a(de.a_2.p.apply { c = 100L })
        a(de.d_2().run {
            e(Direction.BOTTOM)
            f(Direction.TOP)
            c = 100L
            this
        })
        i()
    }

    init {
        contentView = createPopupById(R.layout.popup_create_menu)
        // 遮罩
        c_3.w = ColorDrawable(context.resources.getColor(R.color.transparent, null))
        c_3.q = true
    }

    override fun onViewCreated(contentView: View) {
        binding = CreateMenuBinding.bind(contentView)

        // 点击空白
        binding.rlBlank.onClick {
            listener?.onAddBlank()
            dismiss()
        }

        // 点击剪贴板导入
        binding.rlFromClipboard.onClick {
            listener?.onImportClipboard()
            dismiss()
        }

        // This row uses setOnClickListener while the others use onClick; each still notifies and
        // then dismisses.
        binding.rlImportTxt.setOnClickListener {
            listener?.onImportTxt()
            dismiss()
        }

    }

    companion object {
        const val defaultCode = 0

    }
}
