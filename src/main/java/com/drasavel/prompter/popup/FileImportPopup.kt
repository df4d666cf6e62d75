package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.EditingActivity
import com.drasavel.prompter.fragment.MainFragment
import ui.binding.ShapeConstraintBinding
import listeners.onClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction

class FileImportPopup : BasePopupWindow {
    lateinit var binding: ShapeConstraintBinding
    /**
     * Set by whichever constructor runs; being a val, it cannot be replaced after construction.
     */
    val onSelectFile: () -> Unit

    /**
     * Both constructors inflate the same layout, differing only in whether an activity or a
     * fragment hosts the popup.
     */
    constructor(context: EditingActivity, onSelectFile: () -> Unit) : super(context) {
        contentView = createPopupById(R.layout.popup_file_import)
        this.onSelectFile = onSelectFile
    }

    constructor(fragment: MainFragment, onSelectFile: () -> Unit) : super(fragment) {
        contentView = createPopupById(R.layout.popup_file_import)
        this.onSelectFile = onSelectFile
    }

    companion object {
        const val defaultCode = 0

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
        binding = ShapeConstraintBinding.bind(contentView)
        binding.ivClose.setOnClickListener { dismiss() }
        // The selection callback runs before dismiss; closing with the close icon never triggers
        // it.
        binding.tvSelectFile.onClick { onSelectFile();dismiss() }
    }
}
