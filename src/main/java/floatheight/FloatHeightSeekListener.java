package floatheight;

import com.drasavel.prompter.data.GlobalPromptConfig;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The settings bar of the floating window's height: stores the default height the next window opens
 * with.
 */
public final class FloatHeightSeekListener implements OnSeekChangeListener {
    @Override
    public void onSeeking(SeekParams seekParams) {
        // Stored on every move, not only on release, so each value on the way is written.
        GlobalPromptConfig.INSTANCE.setDefaultFloatHeight(seekParams.progressFloat);
    }

    /**
     * Start and stop need nothing, since onSeeking already stores each value.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
