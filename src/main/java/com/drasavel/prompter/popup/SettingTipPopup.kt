/*
 * Shows the popup_setting_tip layout as a BasePopupWindow tied to an activity, with no further
 * setup.
 */
package com.drasavel.prompter.popup

import android.app.Activity
import com.drasavel.prompter.R
import razerdp.basepopup.BasePopupWindow

class SettingTipPopup(activity: Activity) : BasePopupWindow(activity){

    init {
        setContentView(createPopupById(R.layout.popup_setting_tip))
    }
}
