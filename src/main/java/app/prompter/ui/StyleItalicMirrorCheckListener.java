package app.prompter.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.drasavel.prompter.data.GlobalPromptConfig;
import com.drasavel.prompter.view.StyleConfigView;

/**
 * Mode 0 sets italic, mode 1 sets top-bottom mirroring, and any other mode passes the event on to
 * the Chip's own listener.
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
                // Modes 0 and 1 need target to be a StyleConfigView, and other modes need a Chip,
                // or the cast throws.
                StyleConfigView styleView = (StyleConfigView) target;
                GlobalPromptConfig config = GlobalPromptConfig.INSTANCE;
                config.setTextItalic(isChecked);
                StyleConfigView.OnStyleChangedListener listener = styleView.listener;
                if (listener != null) {
                    listener.onTextStyleChanged(config.getTextBold(), config.getTextItalic());
                }
                break;
            }
            case 1: {
                StyleConfigView styleView = (StyleConfigView) target;
                GlobalPromptConfig config = GlobalPromptConfig.INSTANCE;
                config.setMirrorTB(isChecked);
                StyleConfigView.OnStyleChangedListener listener = styleView.listener;
                if (listener != null) {
                    listener.onMirrorChanged(config.getMirrorLR(), config.getMirrorTB());
                }
                break;
            }
            default:
                CompoundButton.OnCheckedChangeListener _listener = ((Chip) target).i;
                if (_listener != null) {
                    _listener.onCheckedChanged(button, isChecked);
                }
        }
    }
}
