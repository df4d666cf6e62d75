/*
 * Confirms a colour choice: on click it reads the current colour from the picker's bound
 * ColorPickerView, passes it to the colour callback, then runs the exit callback.
 */
package app.prompter.ui;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.drasavel.prompter.view.PColorPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorConfirmClickListener implements View.OnClickListener {
    public final Function1<Integer, Unit> colorCallback;
    public final PColorPickerView picker;
    public final Function0<Unit> cancelCallback;

    public ColorConfirmClickListener(Function1<Integer, Unit> callback, PColorPickerView _picker, Function0<Unit> exitCallback) {
        colorCallback = callback;
        picker = _picker;
        cancelCallback = exitCallback;
    }

    @Override
    public final void onClick(View view) {
        // The colour is read and delivered before cancelCallback runs, so the picker's value is
        // taken before whatever the exit callback does to it.
        colorCallback.invoke(
                ((ColorPickerView) picker.getBinding().colorPicker).getColor()
        );
        cancelCallback.invoke();
    }
}
