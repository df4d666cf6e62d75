/*
 * Handles taps on the setting items of a SettingPopup, with the action code fixed at construction
 * choosing what happens. Codes 0 and 1 open a ColorPickerDialog seeded from GlobalPromptConfig,
 * for the text color or the float window color, and pass it a listener bound to the popup. Any
 * other code opens a mailto intent to the feedback address and falls back to a toast when that
 * throws.
 */
package com.drasavel.prompter.popup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.drasavel.prompter.R;
import com.drasavel.prompter.data.GlobalPromptConfig;
import com.drasavel.prompter.dialog.ColorPickerDialog;

public final class SettingItemClickListener implements View.OnClickListener {
	/**
	 * 0 means text color, 1 means float window color, and any other value means feedback mail.
	 */
	public final int action;
	public final SettingPopup popup;

	public SettingItemClickListener(SettingPopup popup, int action) {
		this.action = action;
		this.popup = popup;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				String title = popup.getContext().getString(R.string.text_change_font_color);
				int color = GlobalPromptConfig.INSTANCE.getTextColor();
				TextColorChangeListener listener = new TextColorChangeListener(popup);

				Activity context = popup.getContext();
				(new ColorPickerDialog(context, title, color, listener)).show();
				return;
			}
			case 1: {
				String title = popup.getContext().getString(R.string.text_change_window_color);
				int color = GlobalPromptConfig.INSTANCE.getFloatWindowColor();
				FloatWindowColorChangeListener listener = new FloatWindowColorChangeListener(popup);

				Activity context = popup.getContext();
				(new ColorPickerDialog(context, title, color, listener)).show();
				return;
			}
			default: {
				try {
					String mail = popup.getContext().getString(R.string.text_feedback_mail);
					Intent intent = new Intent("android.intent.action.SENDTO");
					intent.setData(Uri.parse("mailto:" + mail));
					popup.getContext().startActivity(intent);
				} catch (Exception e) {
					// No mail client could handle the intent; show a toast instead.
					ToastUtils toastUtils = new ToastUtils();
					Application application = Utils.getApp();
					Drawable icon = ContextCompat.getDrawable(application, R.mipmap.ic_launcher);
					toastUtils.setLeftIcon(icon);

					String str = null;
					try {
						str = Utils.getApp().getString(R.string.text_no_mail_client);
					} catch (Resources.NotFoundException ex) {
						ex.printStackTrace();
						// If the string cannot be resolved, the toast shows the numeric resource
						// id as its text.
						str = String.valueOf(R.string.text_no_mail_client);
					}

					// These checks mean the toast never gets null or empty text; a placeholder is
					// shown instead.
					if (str == null) {
						str = "toast null";
					} else if (str.length() == 0) {
						str = "toast nothing";
					}
					toastUtils.show(str);
				}
				return;
			}
		}
	}
}
