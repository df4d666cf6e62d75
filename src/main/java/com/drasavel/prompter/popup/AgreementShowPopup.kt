/*
 * Loads a web page into a popup over the given activity, and shows either the web view or a
 * network-error layout depending on whether the device is connected when the view is created; the
 * back area dismisses it.
 */
package com.drasavel.prompter.popup

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.drasavel.prompter.R
import ui.binding.AgreementPopupBinding
import razerdp.basepopup.BasePopupWindow

class AgreementShowPopup(context: Activity, val webUrl: String) :
    BasePopupWindow(context) {
    lateinit var binding: AgreementPopupBinding

    init {
        contentView = createPopupById(
            R.layout.popup_agreement_show
        )
    }

    override fun onViewCreated(contentView: View) {
        binding = AgreementPopupBinding.bind(contentView)

        if (!NetworkUtils.isConnected()) {
            binding.webviewPrivacy.visibility = View.GONE
            binding.llNetError.visibility = View.VISIBLE
        } else {
            binding.webviewPrivacy.visibility = View.VISIBLE
            binding.llNetError.visibility = View.GONE
        }
        // The connection check runs once, so later network changes don't swap the two layouts.
        binding.webviewPrivacy.loadUrl(webUrl)
        binding.flBack.setOnClickListener { dismiss() }
    }

}
