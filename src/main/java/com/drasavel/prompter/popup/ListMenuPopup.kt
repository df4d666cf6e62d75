package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.prompter.R
import com.drasavel.prompter.fragment.MainFragment
import de.a_2
import de.b_2
import de.d_2
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction
import ui.binding.ShapeLinearTextBinding
import w4.q_2

class ListMenuPopup(fragment: MainFragment) : BasePopupWindow(fragment) {

    /**
     * Both callbacks are optional. With no listener set, taps on either menu item do nothing.
     */
    interface ListMenuListener {
        fun onCopyClick()
        fun onDeleteClick()
    }

    lateinit var binding: ShapeLinearTextBinding


    var listener: ListMenuListener? = null

    init {
        l(c(R.layout.popup_list_menu))
    }

    override fun g(): Animation {
        return b_2()
            .apply {
                a(
                    a_2.q.apply { c = 100L },
                )
                a(
                    d_2().apply {
                        // LEFT to RIGHT here mirrors RIGHT to LEFT in h(), and both parts use
                        // 100L.
                        e(Direction.LEFT)
                        f(Direction.RIGHT)
                        c = 100L
                    },
                )
            }
            .h()
    }

    override fun h(): Animation {
        return b_2()
            .apply {
                a(
                    a_2.p.apply { c = 100L },
                )
                a(
                    d_2().apply {
                        e(Direction.RIGHT)
                        f(Direction.LEFT)
                        c = 100L
                    },
                )
            }
            .i()
    }

    override fun j(contentView: View) {
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val tvMenuCopy = q_2.F<ShapeTextView>(contentView, R.id.tv_menu_copy) ?: missingView(R.id.tv_menu_copy)
        val tvMenuDelete = q_2.F<ShapeTextView>(contentView, R.id.tv_menu_delete) ?: missingView(R.id.tv_menu_delete)
        // The root must be a ShapeLinearLayout or the cast throws. Delete is reached through
        // binding.actionText, so the third argument's position decides which view gets the delete
        // handler.
        binding = ShapeLinearTextBinding(contentView as ShapeLinearLayout, tvMenuCopy, tvMenuDelete, 0)

        // The listener is read when the tap happens, not when the view is bound, so it can be set
        // or replaced after the popup is built.
        tvMenuCopy.setOnClickListener{listener?.onCopyClick()  }

        binding.actionText.setOnClickListener{ listener?.onDeleteClick() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
