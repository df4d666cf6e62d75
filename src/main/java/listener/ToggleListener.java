package listener;

import android.widget.CompoundButton;

import com.drasavel.prompter.data.GlobalPromptConfig;

/**
 * Settings switch: index 0 stores bold text, 1 left-right mirroring.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;

    public ToggleListener(int index) {
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (index == 0) {
            GlobalPromptConfig.INSTANCE.setTextBold(isChecked);
        } else {
            GlobalPromptConfig.INSTANCE.setMirrorLR(isChecked);
        }
    }
}
