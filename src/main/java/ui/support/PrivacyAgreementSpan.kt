package ui.support

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.drasavel.prompter.popup.AgreementShowPopup
import ui.listeners.UrlHelper

/** The privacy-policy link: a click shows the policy's page, the one the settings open too. */
class PrivacyAgreementSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Yields SERVICE_URL + "/privacy.html". A new popup is built for each click.
        AgreementShowPopup(activity, UrlHelper.pageUrl(UrlHelper.getPageSuffix())).showPopupWindow()
    }
}
