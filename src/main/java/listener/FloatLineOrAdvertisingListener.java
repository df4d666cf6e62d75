/*
 * Two settings switches share this listener. Index 0 sets GlobalPromptConfig's float-line flag,
 * and any other index writes the choice straight into the shared MMKV store under
 * "advertising_recommend". Either way the value is saved on every change.
 */
package listener;

import android.widget.CompoundButton;

import com.drasavel.lib_utils.MMkvSPUtils;
import com.drasavel.prompter.data.GlobalPromptConfig;

/**
 * Settings switch: index 0 stores whether the float line shows, 1 the advertising-recommend
 * choice in MMKV.
 */
public final class FloatLineOrAdvertisingListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;

    public FloatLineOrAdvertisingListener(int index) {
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (index == 0) {
            GlobalPromptConfig.INSTANCE.setShowFloatLine(isChecked);
        } else {
            MMkvSPUtils.INSTANCE.getMmkv().encode("advertising_recommend", isChecked);
        }
    }
}
