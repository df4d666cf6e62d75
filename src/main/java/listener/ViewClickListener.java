/*
 * One click listener serves four settings items, chosen by action. Action 0 opens the settings
 * tip, 1 swaps the settings popup's main page for its about page in place, 2 opens the share
 * popup, and any other value shows the user agreement. Every new popup is built on the settings
 * popup's activity.
 */
package listener;

import android.app.Activity;
import android.view.View;

import com.drasavel.prompter.R;
import com.drasavel.prompter.popup.AgreementShowPopup;
import com.drasavel.prompter.popup.SettingPopup;
import com.drasavel.prompter.popup.SettingTipPopup;
import com.drasavel.prompter.popup.SharePopup;
import com.hjq.shape.view.ShapeImageView;

import razerdp.basepopup.BasePopupWindow;
import ui.binding.ColorPickerBinding;
import ui.listeners.UrlHelper;

/**
 * Settings click: 0 shows the tip, 1 the about page, 2 the share popup, 3 the user agreement.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final SettingPopup popup;
    public final int action;

    public ViewClickListener(SettingPopup popup, int action) {
        this.popup = popup;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Activity context = popup.getContext();
        switch (action) {
            case 0:
                new SettingTipPopup(context).showPopupWindow();
                break;
            case 1: {
                // SettingPopup's back handling undoes each of these.
                ColorPickerBinding binding = popup.binding;
                // The about page replaces the main page inside the same popup, and the title, tip
                // button and confirm icon are changed to match it.
                binding.getIncludeMain().getRoot().setVisibility(View.GONE);
                binding.getIncludeAbout().getRoot().setVisibility(View.VISIBLE);
                binding.getIvSettingTip().setVisibility(View.GONE);
                binding.titleText.setText(R.string.text_about_us);
                ((ShapeImageView) binding.confirmButton).setImageResource(R.drawable.ic_close);
                break;
            }
            case 2:
                new SharePopup(context).showPopupWindow();
                break;
            // Catches 3 and any other unexpected action value.
            default: {
                BasePopupWindow window = new AgreementShowPopup(context, UrlHelper.pageUrl(UrlHelper.USER_PAGE));
                // Shown at high priority with an overlay mask, while the settings popup stays open
                // beneath it.
                window.setPriority(BasePopupWindow.Priority.HIGH);
                window.setOverlayMask(true);
                window.showPopupWindow();
            }
        }
    }
}
