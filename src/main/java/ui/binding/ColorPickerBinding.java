/*
 * Fills one set of fields from either of two layouts. inflate finds the color picker's views and
 * uses the second constructor, which sets viewType to 1. The first constructor fills the fields
 * from a settings layout and sets viewType to 0. hexInput and cancelButton hold different types in
 * the two cases, so they are typed Object and the getters cast them back. Each getter therefore
 * suits only objects built by the matching constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.drasavel.prompter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ColorPickerBinding implements ViewBinding {
    public final ShapeLinearLayout rootLayout;
    public final View colorPicker;
    public final View confirmButton;
    public final View swatch;
    public final Object hexInput;
    public final Object cancelButton;
    public final AppCompatTextView titleText;
    /**
     * 0 or 1, depending on the constructor; getRoot returns rootLayout for both.
     */
    public final int viewType;


    /**
     * Sets viewType 0, for popup_setting, and stores its include bindings as Object; the fields
     * keep the names of view_color_picker, so the assignments below decide the mapping.
     */
    public ColorPickerBinding(ShapeLinearLayout rootLayout, AboutIncludeBinding includeAbout,
                              MainIncludeBinding includeMain, ShapeImageView ivClose,
                              AppCompatImageView ivSettingTip, ShapeLinearLayout contentView,
                              AppCompatTextView tvTitle) {
        this.viewType = 0;
        this.rootLayout = rootLayout;
        this.hexInput = includeAbout;
        this.cancelButton = includeMain;
        this.confirmButton = ivClose;
        this.swatch = ivSettingTip;
        this.colorPicker = contentView;
        this.titleText = tvTitle;
    }
    public ColorPickerBinding(ShapeLinearLayout rootLayout, ColorPickerView colorPicker,
                              AppCompatEditText hexInput, ShapeTextView cancelButton,
                              ShapeTextView confirmButton, AppCompatTextView titleText, View swatch) {
        this.viewType = 1;
        this.rootLayout = rootLayout;
        this.colorPicker = colorPicker;
        this.hexInput = hexInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.swatch = swatch;
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so inflate returns the layout's own root, which is then added to
        // parent by hand. That root must be a ShapeLinearLayout for the later cast.
        View root = inflater.inflate(R.layout.view_color_picker, parent, false);

        parent.addView(root);
        // Holds the id being looked up, so when a check fails it names the first missing view.
        int id;
        id = R.id.colorPickerView;
        // Each lookup searches beneath root. A view of another class fails with ClassCastException
        // on assignment rather than with the missing-view error.
        ColorPickerView colorPickerView = ViewBindings.findChildViewById(root, R.id.colorPickerView);
        if (colorPickerView != null) {
            id = R.id.edt_color_str;
            AppCompatEditText edtColorStr = ViewBindings.findChildViewById(root, R.id.edt_color_str);
            if (edtColorStr != null) {
                id = R.id.tv_cancel;
                ShapeTextView tvCancel = ViewBindings.findChildViewById(root, R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    ShapeTextView tvConfirm = ViewBindings.findChildViewById(root, R.id.tv_confirm);
                    if (tvConfirm != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
                        if (tvTitle != null) {
                            id = R.id.view_color;
                            View viewColor = ViewBindings.findChildViewById(root, R.id.view_color);
                            if (viewColor != null) {
                                return new ColorPickerBinding((ShapeLinearLayout) root, colorPickerView,
                                        edtColorStr, tvCancel, tvConfirm, tvTitle, viewColor);
                            }
                        }
                    }
                }
            }
        }
        // For example, with edt_color_str absent, id stays on it and the message ends with its
        // full name in the form package:id/edt_color_str. root is already in parent when this
        // throws.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The settings form's main page, about page and tip icon, under the names SettingPopup reads. */
    public MainIncludeBinding getIncludeMain() {
        // Valid only for viewType 0; on a viewType 1 object cancelButton is a ShapeTextView, and
        // the cast throws ClassCastException.
        return (MainIncludeBinding) cancelButton;
    }

    public AboutIncludeBinding getIncludeAbout() {
        return (AboutIncludeBinding) hexInput;
    }

    public View getIvSettingTip() {
        // For viewType 1 this is the view_color swatch instead.
        return swatch;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (viewType){
            default: return rootLayout;
        }
    }
}
