/*
 * Slide-in menu for a TrashFragment with a revert entry and a permanent-delete entry, reported
 * through TrashActionListener. It uses the same 100 ms fade-and-slide show and dismiss animations
 * as the start menu. onViewCreated looks up both entries, failing with a NullPointerException that
 * names any missing one, wraps them in a binding and attaches the click handlers.
 */
package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.prompter.R
import com.drasavel.prompter.fragment.TrashFragment
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import ui.binding.ShapeLinearTextBinding
import ui.listeners.ClickHandler

class TrashMenuPopup(fragment: TrashFragment) : BasePopupWindow(fragment) {
    /**
     * Read on every click, so it may be set after the popup is shown; while it is null the delete
     * entry only dismisses the popup.
     */
    var listener: TrashActionListener? = null
    lateinit var binding: ui.binding.ShapeLinearTextBinding

    init {
        setContentView(createPopupById(R.layout.popup_trash_menu))
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN.apply { duration(100L) })
            .withTranslation(TranslationConfig().apply {
                from(Direction.LEFT)
                to(Direction.RIGHT)
                duration(100L)
            })
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT.apply { duration(100L) })
            .withTranslation(TranslationConfig().apply {
                from(Direction.RIGHT)
                to(Direction.LEFT)
                duration(100L)
            })
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        val tvMenuCompletelyDelete =
            contentView.findViewById<ShapeTextView>(R.id.tv_menu_completely_delete)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        contentView.resources.getResourceName(R.id.tv_menu_completely_delete)
                )
        val tvMenuRevert = contentView.findViewById<ShapeTextView>(R.id.tv_menu_revert)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.tv_menu_revert)
            )

        binding = ShapeLinearTextBinding(
            contentView as ShapeLinearLayout,
            tvMenuCompletelyDelete,
            tvMenuRevert,
            2
        )

        // Revert goes through a ClickHandler built with this popup, while delete uses the inline
        // lambda below.
        tvMenuRevert.setOnClickListener(ClickHandler(10, this))
        // The listener is notified before dismiss, so it runs while the popup is still on screen.
        binding.firstItem.setOnClickListener { listener?.onCompletelyDelete(); dismiss() }
    }

    /**
     * Implemented by the caller; onCompletelyDelete is invoked from the delete entry's click.
     */
    interface TrashActionListener {
        fun onRevert()
        fun onCompletelyDelete()
    }

}
