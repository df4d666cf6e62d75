/*
 * Opens the app's floating windows through EasyWindow using the application context, so they are
 * not tied to an activity's window. showPrompter shows the draggable prompter overlay for a draft,
 * and showStyleConfig shows a bottom panel that can open a color picker panel. Any earlier window
 * with the same tag is recycled first, so at most one of each exists.
 */
package com.drasavel.prompter.base

import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.window.EasyWindow
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.view.PColorPickerView
import com.drasavel.prompter.view.PrompterView
import com.drasavel.prompter.view.StyleConfigView
import model.EditingDraft

object EasyWindowKit {

    fun showPrompter(activity: MainActivity, editingDraft: EditingDraft){
        EasyWindow.recycleByTag("Prompter")
        PrompterView(activity).let {
            it.bind(activity, editingDraft)
            it.text = "Prompter"
            // The view's text is "Prompter", the same string as the window tag, so the close
            // button recycles this window along with the config and picker windows.
            it.binding.ivFloatClose.setOnClickListener { _ -> ClosePrompterCallback(it.text) }

            val builder = EasyWindow.with(BaseApplication.sInstance)
                .setTag("Prompter")
                .setContentView(it)
                .setGravity(Gravity.START or Gravity.TOP)
                .setDraggable(it.movingDraggable)

            // Overlays above other apps need TYPE_APPLICATION_OVERLAY from Android O onward, while
            // earlier releases use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setWindowType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                builder.setWindowType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }
            builder.setOnToastLifecycle(it).show()
        }
    }
    //显示样式配置弹窗
    fun showStyleConfig(activity: AppCompatActivity, prompterView: PrompterView) {
        EasyWindow.recycleByTag("float_config")

        var styleConfigView = StyleConfigView(activity)
        //color点击回调

        styleConfigView.bind(prompterView,{title, color, callback ->
            EasyWindow.recycleByTag("float_color_picker")
            val colorPickerView = PColorPickerView(activity).apply {
                showPicker(title, color, callback, ColorPickerDismissCallback)
            }
            EasyWindow.with(BaseApplication.sInstance)
                .setTag("float_color_picker")
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.BOTTOM)
                .setContentView(colorPickerView)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .show()
        }, ConfigDismissCallback)
        EasyWindow.with(BaseApplication.sInstance)
            .setTag("float_config")
            .setWidth(ScreenUtils.getScreenWidth())
            .setGravity(Gravity.BOTTOM)
            .setContentView(styleConfigView)
            .show()
    }
}
