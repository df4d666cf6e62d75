/*
 * One checkbox listener serves two settings, chosen by mode: mode 0 stores bold text and any other
 * mode stores left-right mirroring, each in the shared GlobalPromptConfig singleton. After
 * storing, it reports to the style view's listener if one is set.
 */
package app.prompter.ui;

import android.widget.CompoundButton;

import com.drasavel.prompter.data.GlobalPromptConfig;
import com.drasavel.prompter.view.StyleConfigView;

public final class StyleBoldMirrorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final StyleConfigView styleView;

    public StyleBoldMirrorCheckListener(StyleConfigView styleConfigView, int _mode) {
        mode = _mode;
        styleView = styleConfigView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0: {
                GlobalPromptConfig config = GlobalPromptConfig.INSTANCE;
                config.setTextBold(isChecked);
                StyleConfigView.StyleChangeListener listener = styleView.getListener();
                if (listener != null) {
                    // Bold and italic are both read from the config and sent together, so the
                    // listener gets the full text style, with italic as last stored.
                    listener.onTextStyleChanged(config.getTextBold(), config.getTextItalic());
                }
                break;
            }
            default: {
                GlobalPromptConfig config = GlobalPromptConfig.INSTANCE;
                config.setMirrorLR(isChecked);
                StyleConfigView.StyleChangeListener listener = styleView.getListener();
                if (listener != null) {
                    // Both mirror flags also go out together, and top-bottom is whatever the
                    // config already holds.
                    listener.onMirrorChanged(config.getMirrorLR(), config.getMirrorTB());
                }
            }
        }
    }
}
