package ui.support

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.drasavel.prompter.popup.AgreementShowPopup
import ui.listeners.UrlHelper

/** The user-agreement link: a click shows the agreement's page. */
class UserAgreementSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Opens SERVICE_URL + "/user.html". A new popup is built for each click.
        AgreementShowPopup(activity, UrlHelper.pageUrl(UrlHelper.USER_PAGE)).showPopupWindow()
    }
}
