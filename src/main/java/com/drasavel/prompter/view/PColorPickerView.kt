/*
 * Shows a color picker panel with a title, a color wheel, a hex text field, a swatch and confirm
 * and cancel buttons, all from one inflated binding. showPicker loads the starting color into the
 * swatch, the hex field and the picker, then attaches listener objects built with this view and
 * the two callbacks. updateColor is the shared step that redraws the swatch and the hex text for a
 * given color.
 */
package com.drasavel.prompter.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText

import callback.ColorChangedListener

import com.hjq.shape.view.ShapeTextView
import com.jaredrummler.android.colorpicker.ColorPickerView

import ui.binding.ColorPickerBinding

import app.prompter.ui.CancelClickListener
import app.prompter.ui.ColorConfirmClickListener
import app.prompter.ui.ColorEditorActionListener

import java.util.Locale

class PColorPickerView : FrameLayout {
    /**
     * Inflated at construction with this view as parent, so every binding child exists before
     * showPicker runs.
     */
    val binding: ColorPickerBinding =
        ColorPickerBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Activity) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun showPicker(
        title: String,
        color: Int,
        colorCallback: (Int) -> Unit,
        cancelCallback: () -> Unit
    ) {
        binding.titleText.setText(title)
        updateColor(color)
        (binding.colorPicker as ColorPickerView).setColor(color)
        (binding.colorPicker as ColorPickerView).setOnColorChangedListener(ColorChangedListener(11, this))
        (binding.hexInput as AppCompatEditText).setOnEditorActionListener(ColorEditorActionListener(this))
        binding.confirmButton.setOnClickListener(
            ColorConfirmClickListener(
                colorCallback,
                this,
                cancelCallback
            )
        )
        (binding.cancelButton as ShapeTextView).setOnClickListener(CancelClickListener(cancelCallback, 0))
    }

    /**
     * Only redraws the swatch and the hex text; it does not move the picker, which showPicker sets
     * separately.
     */
    fun updateColor(color: Int) {
        binding.swatch.setBackgroundColor(color)
        // Example: 0xFF0A0B0C gives ff, a, b and c here, which become #FF0A0B0C below; uppercasing
        // uses the default locale.
        val alpha = Integer.toHexString(Color.alpha(color))
        val red = Integer.toHexString(Color.red(color))
        val green = Integer.toHexString(Color.green(color))
        val blue = Integer.toHexString(Color.blue(color))
        // Every channel is padded to two hex digits.
        (binding.hexInput as AppCompatEditText).setText(
            StringBuffer("#")
                .append(if (alpha.length == 1) "0$alpha" else alpha)
                .append(if (red.length == 1) "0$red" else red)
                .append(if (green.length == 1) "0$green" else green)
                .append(if (blue.length == 1) "0$blue" else blue)
                .toString().uppercase(Locale.getDefault())
        )
    }
}
