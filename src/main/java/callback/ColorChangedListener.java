package callback;

import com.drasavel.prompter.view.PColorPickerView;
import com.jaredrummler.android.colorpicker.ColorPickerView;

/**
 * The picker's colour wheel: each colour it moves to is shown in the swatch and the hex field
 * (mode 11, the one the picker passes).
 */
public final class ColorChangedListener implements ColorPickerView.OnColorChangedListener {
    /**
     * onColorChanged never reads mode. The same update runs for any mode passed.
     */
    public final int mode;
    public final PColorPickerView picker;

    public ColorChangedListener(int mode, PColorPickerView picker) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onColorChanged(int color) {
        // Every colour the wheel reports goes straight to the picker.
        picker.updateColor(color);
    }
}
