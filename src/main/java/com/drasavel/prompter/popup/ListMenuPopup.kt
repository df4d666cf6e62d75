/*
 * Pops up a two-item menu, copy and delete, that fades and slides in from left to right, then
 * slides back out on dismiss. A caller sets listener to hear about delete taps. onViewCreated
 * looks up both rows, builds the binding and wires their handlers. Delete notifies the listener,
 * if one is set, and then dismisses. The copy row is handed to a ClickHandler built with 7 and
 * this popup.
 */
package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.prompter.R
import com.drasavel.prompter.fragment.MainFragment
import androidx.viewbinding.ViewBindings
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import ui.binding.ShapeLinearTextBinding
import ui.listeners.ClickHandler

class ListMenuPopup(fragment: MainFragment) : BasePopupWindow(fragment) {

    /**
     * These are the callbacks a caller supplies through listener. Only onDeleteClick is invoked in
     * this class, from the delete row's handler.
     */
    interface ListMenuListener {
        fun onCopyClick()
        fun onDeleteClick()
    }

    lateinit var binding: ShapeLinearTextBinding


    /**
     * It is null by default. While it is null, tapping delete still dismisses the popup but
     * notifies no one.
     */
    var listener: ListMenuListener? = null

    init {
        // The layout is set in init, so onViewCreated always works against popup_list_menu. That
        // layout must contain tv_menu_copy and tv_menu_delete, or onViewCreated throws.
        setContentView(createPopupById(R.layout.popup_list_menu))
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
                withAlpha(
                    AlphaConfig.IN.apply { duration(100L) },
                )
                withTranslation(
                    TranslationConfig().apply {
                        // LEFT to RIGHT here mirrors RIGHT to LEFT in the dismiss animation, and
                        // both parts use 100L.
                        from(Direction.LEFT)
                        to(Direction.RIGHT)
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
                        from(Direction.RIGHT)
                        to(Direction.LEFT)
                        duration(100L)
                    },
                )
            }
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val tvMenuCopy = ViewBindings.findChildViewById<ShapeTextView>(contentView, R.id.tv_menu_copy) ?: missingView(R.id.tv_menu_copy)
        val tvMenuDelete = ViewBindings.findChildViewById<ShapeTextView>(contentView, R.id.tv_menu_delete) ?: missingView(R.id.tv_menu_delete)
        // The root must be a ShapeLinearLayout or the cast throws. Delete is reached through
        // binding.secondItem, so the third argument's position decides which view gets the delete
        // handler.
        binding = ShapeLinearTextBinding(contentView as ShapeLinearLayout, tvMenuCopy, tvMenuDelete, 0)

        // The copy row gets no lambda here, so what a tap does depends on ClickHandler, which
        // receives 7 and this popup.
        tvMenuCopy.setOnClickListener(ClickHandler(7, this))

        binding.secondItem.setOnClickListener{ listener?.onDeleteClick(); dismiss() }
    }
}
