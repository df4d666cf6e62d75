package com.drasavel.prompter.popup;

import android.app.Activity;
import android.view.View;

import com.drasavel.prompter.R;
import com.drasavel.prompter.data.GlobalPromptConfig;
import com.drasavel.prompter.dialog.ColorPickerDialog;

import razerdp.basepopup.BasePopupHelper;
import razerdp.basepopup.BasePopupWindow;

import ui.listeners.UrlHelper;

/**
 * The action code chooses the behaviour. Any value other than 0, 1 or 2 opens the agreement page.
 */
public final class SettingPopupActionListener implements View.OnClickListener {
	public final int action;
	public final SettingPopup popup;
	
	public SettingPopupActionListener(SettingPopup popup, int action) {
		this.action = action;
		this.popup = popup;
	}
	
	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				int defaultIndex = SettingPopup.DEFAULT_INDEX;
				popup.f();
				return;
			}
			case 1: {
				int defaultIndex = SettingPopup.DEFAULT_INDEX;
				Activity context = popup.d;
				(new LanguagePopup(context)).m();
				return;
			}
			case 2: {
				int defaultIndex = SettingPopup.DEFAULT_INDEX;
				String title = popup.d.getString(R.string.text_change_float_line_color);
				int color = GlobalPromptConfig.INSTANCE.getFloatLineColor();
				// The listener receives the colour picked for the float line.
				SettingPopup$initMain$3$1 listener = new SettingPopup$initMain$3$1(popup);
				Activity context = popup.d;
				(new ColorPickerDialog(context, title, color, listener)).show();
				return;
			}
			default: {
				int defaultIndex = SettingPopup.DEFAULT_INDEX;
				Activity context = popup.d;
				// The page name comes from UrlHelper.getPageSuffix, added between the service path
				// and ".html".
				String url = "http://service.example:1011/autocue-service" + UrlHelper.getPageSuffix() + ".html";

				BasePopupWindow window = new AgreementShowPopup(context, url);
				BasePopupHelper helper = window.c_3;
				// High priority and flag q are set on the helper before m shows the window.
				helper.f = BasePopupWindow.Priority.HIGH;
				helper.q = true;
				window.m();

				return;
			}
		}
	}
}
