/*
 * Applies a colour typed as text once the keyboard's Done action fires. The text of the binding's
 * hexInput field is parsed with Color.parseColor, set on the ColorPickerView and then passed to
 * the PColorPickerView through updateColor. Text that cannot be parsed instead shows a toast with
 * the app icon and an error message. The listener never consumes the event.
 */
package app.prompter.ui;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.drasavel.prompter.R;
import com.drasavel.prompter.view.PColorPickerView;

import ui.binding.ColorPickerBinding;

public final class ColorEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final PColorPickerView picker;

    public ColorEditorActionListener(PColorPickerView _picker) {
        picker = _picker;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent keyEvent) {
        ColorPickerBinding binding = picker.getBinding();
        // Any other action id leaves the field and the picker unchanged.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                // Color.parseColor throws IllegalArgumentException for text it cannot read, and
                // StringIndexOutOfBoundsException for empty text; both send control to the toast branch.
                int color = Color.parseColor(String.valueOf(((AppCompatEditText) binding.hexInput).getText()));
                ((ColorPickerView) binding.colorPicker).setColor(color);
                picker.updateColor(color);
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                ToastUtils toast = ToastUtils.make();
                Application application = Utils.getApp();
                Drawable icon = ContextCompat.getDrawable(application, R.mipmap.ic_launcher);
                toast.setLeftIcon(icon);
                String message;
                try {
                    message = Utils.getApp().getString(R.string.text_unknow_color);
                } catch (Resources.NotFoundException notFound) {
                    notFound.printStackTrace();
                    // If the string resource is missing, the toast shows the resource id's decimal
                    // number as its text.
                    message = String.valueOf(R.string.text_unknow_color);
                }
                // These checks make sure the toast always has non-empty text, even when the lookup
                // yields null or an empty string.
                if (message == null) {
                    message = "toast null";
                } else if (message.length() == 0) {
                    message = "toast nothing";
                }
                toast.show(message);
            }
        }
        // Returning false leaves the action unconsumed, so the system's default handling for it
        // still runs, whether or not the colour parsed.
        return false;
    }
}
