package app.prompter.ui;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.drasavel.prompter.view.PColorPickerView;

import pa.l_2;

/**
 * Reports the picker's current color to colorCallback, then runs cancelCallback.
 */
public final class ColorConfirmClickListener implements View.OnClickListener {
    public final l_2 colorCallback;
    public final PColorPickerView picker;
    public final pa.a_2 cancelCallback;

    public ColorConfirmClickListener(l_2 callback, PColorPickerView _picker, pa.a_2 exitCallback) {
        colorCallback = callback;
        picker = _picker;
        cancelCallback = exitCallback;
    }

    @Override
    public final void onClick(View view) {
        colorCallback.d(
                ((ColorPickerView) picker.binding.colorPicker).getColor()
        );
        // Runs only after the color has been delivered.
        cancelCallback.invoke();
    }
}
