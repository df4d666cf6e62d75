package floatwidth;

import com.drasavel.prompter.data.GlobalPromptConfig;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The settings bar of the floating window's width: stores the default width the next window opens
 * with.
 */
public final class FloatWidthSeekListener implements OnSeekChangeListener {
    @Override
    public void onSeeking(SeekParams seekParams) {
        // Stored on every move, not only on release, so each value on the way is written.
        GlobalPromptConfig.INSTANCE.setDefaultFloatWidth(seekParams.progressFloat);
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
