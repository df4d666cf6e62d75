/*
 * Handles taps on SettingPopup controls, branching on the action code given at construction. 0
 * dismisses the popup, 1 opens a LanguagePopup, 2 opens a ColorPickerDialog for the float line
 * color seeded from GlobalPromptConfig, and any other code shows an AgreementShowPopup for a page
 * URL built by UrlHelper.
 */
package com.drasavel.prompter.popup;

import android.app.Activity;
import android.view.View;

import com.drasavel.prompter.R;
import com.drasavel.prompter.data.GlobalPromptConfig;
import com.drasavel.prompter.dialog.ColorPickerDialog;

import razerdp.basepopup.BasePopupWindow;

import ui.listeners.UrlHelper;

public final class SettingPopupClickListener implements View.OnClickListener {
	public final int action;
	public final SettingPopup popup;
	
	public SettingPopupClickListener(SettingPopup popup, int action) {
		this.action = action;
		this.popup = popup;
	}
	
	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				popup.dismiss();
				return;
			}
			case 1: {
				Activity context = popup.getContext();
				(new LanguagePopup(context)).showPopupWindow();
				return;
			}
			case 2: {
				String title = popup.getContext().getString(R.string.text_change_float_line_color);
				int color = GlobalPromptConfig.INSTANCE.getFloatLineColor();
				FloatLineColorChangeListener listener = new FloatLineColorChangeListener(popup);
				Activity context = popup.getContext();
				(new ColorPickerDialog(context, title, color, listener)).show();
				return;
			}
			default: {
				Activity context = popup.getContext();
				// The URL is computed on each tap, so it follows whatever UrlHelper returns at
				// that moment.
				String url = UrlHelper.pageUrl(UrlHelper.getPageSuffix());

				BasePopupWindow window = new AgreementShowPopup(context, url);
				// High priority and the overlay mask are set before the window is shown.
				window.setPriority(BasePopupWindow.Priority.HIGH);
				window.setOverlayMask(true);
				window.showPopupWindow();

				return;
			}
		}
	}
}
