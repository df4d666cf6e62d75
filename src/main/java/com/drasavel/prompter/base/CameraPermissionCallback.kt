/*
 * Result handler for an XXPermissions request: a grant runs the caller's action, and a denial
 * shows a failure toast. When the system reports the permission as permanently denied, it first
 * uses AskPopup to ask whether to open the app's permission settings.
 */
package com.drasavel.prompter.base

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.drasavel.prompter.R
import com.drasavel.prompter.popup.AskPopup

internal class CameraPermissionCallback(
    private val context: Context,
    private val callback: () -> Unit
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
        callback.invoke()
    }

    override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
        // Here never means the system will not show its dialog again, so the settings screen is
        // the only way left. Declining the popup ends in the same toast as an ordinary denial.
        if (never) {
            AskPopup(context).apply {
                show(context.getString(R.string.text_ask_title_tip), context.getString(R.string.text_permission_to_setting),
                    callback = {
                        if (it) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            ToastUtils().apply {
                                setLeftIcon(R.mipmap.ic_launcher)
                                show(R.string.text_permission_failure)
                            }
                        }
                    }
                )
            }
        } else {
            ToastUtils().apply {
                setLeftIcon(R.mipmap.ic_launcher)
                show(R.string.text_permission_failure)
            }
        }
    }

}
