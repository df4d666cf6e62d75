/*
 * Shows a popup with a select-file button, and it can be created from either EditingActivity or
 * MainFragment. Both constructors set the same layout and store onSelectFile. The select button
 * runs that lambda and then dismisses, while the close button only dismisses. The popup opens
 * nothing itself and leaves the action to the caller's lambda. Show and dismiss fade over 100 ms,
 * with a translation anchored at the center.
 */
package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.EditingActivity
import com.drasavel.prompter.fragment.MainFragment
import ui.binding.ShapeConstraintBinding
import ui.listeners.setOnSingleClickListener as onClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class FileImportPopup : BasePopupWindow {
    lateinit var binding: ShapeConstraintBinding
    /**
     * This val has no initializer, so each constructor must assign it.
     */
    val onSelectFile: () -> Unit

    constructor(context: EditingActivity, onSelectFile: () -> Unit) : super(context) {
        contentView = createPopupById(R.layout.popup_file_import)
        this.onSelectFile = onSelectFile
    }

    constructor(fragment: MainFragment, onSelectFile: () -> Unit) : super(fragment) {
        contentView = createPopupById(R.layout.popup_file_import)
        this.onSelectFile = onSelectFile
    }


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
        binding = ShapeConstraintBinding.bind(contentView)
        binding.ivClose.setOnClickListener { dismiss() }
        // The callback runs first and the popup is dismissed after it; the lambda receives no file
        // or result from here.
        binding.tvSelectFile.onClick { onSelectFile();dismiss() }
    }
}
