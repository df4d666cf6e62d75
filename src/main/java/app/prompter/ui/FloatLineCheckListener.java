/*
 * Keeps the float-line setting in step with a checkbox: the checked state is stored in the shared
 * GlobalPromptConfig singleton, then passed to the style view's listener if one is set.
 */
package app.prompter.ui;

import android.widget.CompoundButton;

import com.drasavel.prompter.data.GlobalPromptConfig;
import com.drasavel.prompter.view.StyleConfigView;

public final class FloatLineCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StyleConfigView styleView;

    public FloatLineCheckListener(StyleConfigView styleConfigView) {
        styleView = styleConfigView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        GlobalPromptConfig config = GlobalPromptConfig.INSTANCE;
        config.setShowFloatLine(isChecked);
        StyleConfigView.StyleChangeListener listener = styleView.getListener();
        if (listener != null) {
            // The value is read back from the config instead of using isChecked, so the listener
            // gets what the config holds.
            listener.onFloatLineShowChanged(config.getShowFloatLine());
        }
    }
}
