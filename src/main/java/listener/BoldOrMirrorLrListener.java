/*
 * One listener class serves two switches, told apart by index. Index 0 writes GlobalPromptConfig's
 * bold-text flag and any other index writes left-right mirroring, each saved the moment the switch
 * flips.
 */
package listener;

import android.widget.CompoundButton;

import com.drasavel.prompter.data.GlobalPromptConfig;

/**
 * Settings switch: index 0 stores bold text, 1 left-right mirroring.
 */
public final class BoldOrMirrorLrListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;

    public BoldOrMirrorLrListener(int index) {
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
