/*
 * Slide-in menu for a MainFragment that offers two ways to start playback and reports the choice
 * through the optional MenuActionListener. Showing fades in and slides from the left over 100 ms,
 * and dismissing reverses both over the same time. onViewCreated finds the two playback views and
 * forwards their clicks. While listener is null a click does nothing, and the popup never
 * dismisses itself on a click.
 */
package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.drasavel.prompter.R
import com.drasavel.prompter.fragment.MainFragment
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import ui.binding.ViewGroupSwitchBinding

class StartMenuPopup(fragment: MainFragment) : BasePopupWindow(fragment) {
    /**
     * Set by the caller after construction; each click reads it anew, so it may be replaced or
     * cleared at any time.
     */
    var listener: MenuActionListener? = null
    lateinit var binding: ui.binding.ViewGroupSwitchBinding

    init {
        setContentView(createPopupById(R.layout.popup_start_menu))
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN.apply { duration(100L) })
            .withTranslation(TranslationConfig().apply {
                // Paired with the RIGHT-to-LEFT translation in onCreateDismissAnimation, so the
                // menu leaves the way it came in.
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
        val llFloatPlay = contentView.findViewById<ShapeFrameLayout>(R.id.ll_float_play)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.ll_float_play)
            )
        val llPanelPlay = contentView.findViewById<ShapeFrameLayout>(R.id.ll_panel_play)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.ll_panel_play)
            )

        binding = ViewGroupSwitchBinding(
            contentView as ShapeLinearLayout,
            llFloatPlay,
            llPanelPlay,
            1
        )

        // With no listener set, this click does nothing.
        llFloatPlay.setOnClickListener { listener?.onFloatPlay() }
        binding.extraView.setOnClickListener { listener?.onPanelPlay() }
    }

    interface MenuActionListener {
        fun onFloatPlay()
        fun onPanelPlay()
    }

}
