/*
 * Two switches share this listener by index. Index 0 sets italic text in GlobalPromptConfig and
 * any other value sets top-bottom mirroring, written on every change with no separate save step.
 */
package listener;

import android.widget.CompoundButton;

import com.drasavel.prompter.data.GlobalPromptConfig;

/**
 * Settings switch: index 0 stores italic text, 1 top-bottom mirroring.
 */
public final class ItalicOrMirrorTbListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;

    public ItalicOrMirrorTbListener(int index) {
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (index == 0) {
            GlobalPromptConfig.INSTANCE.setTextItalic(isChecked);
        } else {
            GlobalPromptConfig.INSTANCE.setMirrorTB(isChecked);
        }
    }
}
