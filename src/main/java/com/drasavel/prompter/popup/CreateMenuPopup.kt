/*
 * Shows a menu of three rows for the main fragment, each tied to one listener method. Each row
 * forwards its choice to the listener and then dismisses, so the menu performs none of the actions
 * itself. It sits on a transparent background with an overlay mask. It moves from the top toward
 * the bottom as it fades in and back as it fades out, each over 100 ms.
 */
package com.drasavel.prompter.popup

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.Animation
import com.drasavel.prompter.R
import com.drasavel.prompter.fragment.MainFragment
import ui.binding.CreateMenuBinding
import ui.listeners.setOnSingleClickListener as onClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class CreateMenuPopup(fragment: MainFragment) : BasePopupWindow(fragment) {

    /**
     * Whoever sets listener implements this; rlBlank, rlFromClipboard and rlImportTxt each call
     * one of these methods.
     */
    interface MenuActionListener {
        fun onAddBlank()
        fun onImportClipboard()
        fun onImportTxt()
    }

    // ==================== 回调监听 ====================
    var listener: MenuActionListener? = null

    lateinit var binding: CreateMenuBinding

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation().run {
        withAlpha(AlphaConfig.IN.apply { duration(100L) })
        withTranslation(TranslationConfig().run {
            from(Direction.TOP)
            to(Direction.BOTTOM)
            duration(100L)
            this
        })
        toShow()
    }

    override fun onCreateDismissAnimation(): Animation? = AnimationHelper.asAnimation().run {
        withAlpha(AlphaConfig.OUT.apply { duration(100L) })
        withTranslation(TranslationConfig().run {
            from(Direction.BOTTOM)
            to(Direction.TOP)
            duration(100L)
            this
        })
        toDismiss()
    }

    init {
        contentView = createPopupById(R.layout.popup_create_menu)
        // 遮罩
        setBackground(ColorDrawable(context.resources.getColor(R.color.transparent, null)))
        setOverlayMask(true)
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

        // Unlike the two rows above, this row uses the plain click listener rather than the
        // onClick alias.
        binding.rlImportTxt.setOnClickListener {
            listener?.onImportTxt()
            dismiss()
        }

    }
}
