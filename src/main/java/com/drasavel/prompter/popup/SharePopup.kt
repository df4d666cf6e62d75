/*
 * Offers two ways to pass on the fixed ShareText.SHARE_LINK: copying it to the system clipboard
 * with a confirming toast, or handing it to the system share chooser as plain text. The init block
 * inflates the layout and sets the popup's priority to HIGH with an overlay mask. onViewCreated
 * then finds both buttons and wires their clicks to copyShareLink and shareToFriends.
 */
package com.drasavel.prompter.popup

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.drasavel.prompter.R
import razerdp.basepopup.BasePopupWindow
import share.ShareText
import ui.binding.ShapeLinearTextBinding

class SharePopup(activity: Activity) : BasePopupWindow(activity) {
    /**
     * Fetched once when the popup is built, then used by copyTextToClip for every copy.
     */
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    lateinit var binding: ui.binding.ShapeLinearTextBinding

    init {
        setContentView(createPopupById(R.layout.popup_share))
        setPriority(Priority.HIGH)
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        // A missing view fails at once with a NullPointerException naming the resource, instead of
        // a null surfacing later.
        val tvCopyLink = contentView.findViewById<ShapeTextView>(R.id.tv_copy_link)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.tv_copy_link)
            )
        val tvShareFriends = contentView.findViewById<ShapeTextView>(R.id.tv_share_friends)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.tv_share_friends)
            )
        binding = ShapeLinearTextBinding(contentView as ShapeLinearLayout, tvCopyLink, tvShareFriends, 1)
        tvShareFriends.setOnClickListener { shareToFriends() }
        binding.firstItem.setOnClickListener { copyShareLink() }
    }

    private fun copyShareLink() {
        copyTextToClip(ShareText.SHARE_LINK)
    }

    private fun copyTextToClip(text: String) {
        // Replaces whatever was on the clipboard; "text" is only the clip's label, the link itself
        // is the content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show()
    }

    private fun shareToFriends() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, ShareText.SHARE_LINK)
            type = "text/plain"
        }
        // No custom chooser title is given, so the user picks the receiving app from the system's
        // default chooser.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }

}
