/*
 * Shows a high-priority popup with an overlay mask that lists languages in a vertical RecyclerView
 * fed by LanguageAdapter. The constructor sets the layout, priority and mask first. onViewCreated
 * then finds the list, wraps it with the root in a SwitchableViewBinding, and attaches the layout
 * manager and the adapter.
 */
package com.drasavel.prompter.popup

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeFrameLayout
import com.drasavel.prompter.R
import razerdp.basepopup.BasePopupWindow
import ui.adapter.LanguageAdapter
import ui.binding.SwitchableViewBinding
import androidx.viewbinding.ViewBindings

class LanguagePopup(
    activity: Activity,
) : BasePopupWindow(activity) {
    lateinit var binding: SwitchableViewBinding

    /**
     * This runs before any view exists, so onViewCreated is reached only after the layout passed in here has
     * been set.
     */
    init {
        setContentView(createPopupById(R.layout.popup_language))

        setPriority(BasePopupWindow.Priority.HIGH)
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        val rvLanguage = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.rv_language)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.rv_language)
            )
        // The adapter is attached later through binding.second cast to RecyclerView, so that
        // property must return rvLanguage here. The root cast throws unless popup_language has a
        // ShapeFrameLayout at its top.
        binding = SwitchableViewBinding(contentView as ShapeFrameLayout, rvLanguage, 2)

        // 设置布局管理器
        rvLanguage.layoutManager = LinearLayoutManager(contentView.context, RecyclerView.VERTICAL, false)

        // 设置适配器
        (binding.second as RecyclerView).adapter = LanguageAdapter(context)
    }
}
