/*
 * Base screen that builds a subclass's ViewBinding and BaseViewModel in onCreate and attaches the
 * view model to the activity lifecycle. It then sets the content view and calls the initView and
 * initData hooks. Finally it makes the status bar transparent with dark icons and lets the layout
 * extend under it.
 */
package com.drasavel.prompter.base

import android.graphics.Color
import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var binding: ViewBinding

    private lateinit var viewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and view model are created before setContentView and the init hooks, so
        // subclasses can call getBinding and getViewModel inside initView and initData. Calling
        // them before onCreate throws, because both fields are lateinit.
        this.binding = createBinding()
        this.viewModel = createViewModel()
        lifecycle.addObserver(viewModel)

        setContentView(binding.root)

        initView()
        initData()

        val decorView = window.decorView
        val option = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or decorView.systemUiVisibility
        decorView.systemUiVisibility = option
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val status = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or status
        window.statusBarColor = Color.TRANSPARENT
    }

    abstract fun createBinding(): ViewBinding
    abstract fun createViewModel(): BaseViewModel

    /** The binding createBinding made, as the screen's own binding type. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = binding as T

    fun getViewModel(): BaseViewModel = viewModel

    open fun initView(){}
    open fun initData(){}

}
