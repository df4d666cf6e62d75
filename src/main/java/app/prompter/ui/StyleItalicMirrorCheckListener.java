package app.prompter.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.drasavel.prompter.data.GlobalPromptConfig;
import com.drasavel.prompter.view.StyleConfigView;

/**
 * Mode 0 sets italic, mode 1 sets top-bottom mirroring.
 */
public final class StyleItalicMirrorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final View target;

    public StyleItalicMirrorCheckListener(View view, int _mode) {
        mode = _mode;
        target = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0: {
                // Modes 0 and 1 need target to be a StyleConfigView, or the cast throws.
                StyleConfigView styleView = (StyleConfigView) target;
                GlobalPromptConfig config = GlobalPromptConfig.INSTANCE;
                config.setTextItalic(isChecked);
                StyleConfigView.StyleChangeListener listener = styleView.getListener();
                if (listener != null) {
                    listener.onTextStyleChanged(config.getTextBold(), config.getTextItalic());
                }
                break;
            }
            case 1: {
                StyleConfigView styleView = (StyleConfigView) target;
                GlobalPromptConfig config = GlobalPromptConfig.INSTANCE;
                config.setMirrorTB(isChecked);
                StyleConfigView.StyleChangeListener listener = styleView.getListener();
                if (listener != null) {
                    listener.onMirrorChanged(config.getMirrorLR(), config.getMirrorTB());
                }
                break;
            }
            // Other modes passed the event on to the Chip's group listener, which Chip keeps private.
        }
    }
}
