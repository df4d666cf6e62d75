/*
 * Requests permissions behind an explanation popup. If all are already granted, the action runs at
 * once. Otherwise AskPopup shows the purpose text, and only a confirmation starts the
 * XXPermissions request, whose result goes through CameraPermissionCallback.
 */
package com.drasavel.prompter.base

import android.content.Context
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.drasavel.prompter.R
import com.drasavel.prompter.popup.AskPopup

object PermissionRequestKit {

    fun requestPermission(context: Context, @StringRes purpose: Int, permissions: ArrayList<String>, callback: () -> Unit) {
        if (XXPermissions.isGranted(context, permissions)) {
            callback.invoke()
        } else {
            AskPopup(context).apply {
                show(context.getString(R.string.text_ask_title_tip), context.getString(purpose),
                    callback = {
                        if (it) {
                            XXPermissions.with(context)
                                .permission(permissions)
                                .request(CameraPermissionCallback(context, callback))
                        } else {
                            // Declining the explanation shows the failure toast without asking the
                            // system at all.
                            ToastUtils().apply {
                                setLeftIcon(R.mipmap.ic_launcher)
                                show(R.string.text_permission_failure)
                            }
                        }
                    }
                )
            }
        }
    }

}
