/*
 * An activity that shows activity_main through a FrameLayoutBinding and an EmptyViewModel.
 */
package com.drasavel.prompter.activity

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.drasavel.prompter.R
import com.drasavel.prompter.base.BaseActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.vm.EmptyViewModel
import ui.binding.FrameLayoutBinding

/**
 * Host of the main screen, opened when the splash's countdown ends.
 */
class MainActivity : BaseActivity() {

    /**
     * The layout is inflated without a parent and wrapped in FrameLayoutBinding; its root must be
     * a FrameLayout, or the cast throws.
     */
    override fun createBinding(): ViewBinding =
        FrameLayoutBinding(layoutInflater.inflate(R.layout.activity_main, null, false) as FrameLayout)

    override fun createViewModel(): BaseViewModel = EmptyViewModel(BaseApplication.getInstance())
}
