package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import animation.AnimationSetBuilder
import animation.EventType
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.BoardActivity
import com.drasavel.prompter.dialog.ColorPickerDialog
import com.drasavel.prompter.view.BoardView
import com.drasavel.prompter.view.StyleConfigView
import razerdp.basepopup.BasePopupWindow

class StyleConfigPopup(activity: BoardActivity, configListener: BoardView) :
    BasePopupWindow(activity) {
    val configListener: StyleConfigView.StyleChangeListener = configListener

    companion object {
        const val INITIAL_STATE = 0
    }

    init {
        setContentView(createPopupById(R.layout.popup_style_config))
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationSetBuilder()
            .add(EventType.alphaIn.apply { duration = 200L })
            .buildShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationSetBuilder().add(EventType.alphaOut.apply { duration = 200L }).buildDismiss()
    }

    override fun onViewCreated(contentView: View) {
        val styleConfigView = contentView as StyleConfigView
        styleConfigView.bind(
            styleChangeListener = configListener,
            onShowColorPicker = { title, currentColor, onColorSelected ->
                ColorPickerDialog(context, title, currentColor, onColorSelected).show()
            },
            onDismissRequest = { dismiss() }
        )
    }

}
