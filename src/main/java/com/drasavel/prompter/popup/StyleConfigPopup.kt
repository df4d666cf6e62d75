/*
 * Fade-in popup that hosts a StyleConfigView and connects it to a BoardView, so style edits made
 * in the view reach the board through StyleChangeListener. Colour fields open a ColorPickerDialog,
 * and the close action dismisses the popup.
 */
package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.BoardActivity
import com.drasavel.prompter.dialog.ColorPickerDialog
import com.drasavel.prompter.view.BoardView
import com.drasavel.prompter.view.StyleConfigView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class StyleConfigPopup(activity: BoardActivity, configListener: BoardView) :
    BasePopupWindow(activity) {
    /**
     * Kept as the listener interface; the constructor takes a BoardView because that class
     * implements it.
     */
    val configListener: StyleConfigView.StyleChangeListener = configListener

    init {
        setContentView(createPopupById(R.layout.popup_style_config))
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN.apply { duration(200L) })
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT.apply { duration(200L) }).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        // The layout's root must be a StyleConfigView; any other root fails this cast with a
        // ClassCastException.
        val styleConfigView = contentView as StyleConfigView
        styleConfigView.bind(
            listener = configListener,
            colorInvoke = { title, currentColor, onColorSelected ->
                ColorPickerDialog(context, title, currentColor, onColorSelected).show()
            },
            closeClick = { dismiss() }
        )
    }

}
