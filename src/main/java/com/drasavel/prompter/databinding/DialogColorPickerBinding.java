/*
 * Inflates the colour-picker dialog's layout and keeps its root frame together with the picker
 * view found inside it. Callers read colorPicker to work with the picker and pass getRoot to
 * whatever shows the dialog.
 */
package com.drasavel.prompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drasavel.prompter.R;
import com.drasavel.prompter.view.PColorPickerView;

/**
 * Binding of dialog_color_picker: the picker view in its frame.
 */
public final class DialogColorPickerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PColorPickerView colorPicker;

    private DialogColorPickerBinding(FrameLayout rootView, PColorPickerView colorPicker) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
    }

    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the frame is inflated detached, so it is not added to any view here.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.dialog_color_picker, null, false);
        return new DialogColorPickerBinding(root, root.findViewById(R.id.color_picker));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
