/*
 * Shows a color picker in a dialog, starting from the given title and color. Each picked color
 * goes straight to onColorChanged, and the picker's closing lambda cancels the dialog.
 */
package com.drasavel.prompter.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.drasavel.prompter.R
import com.drasavel.prompter.databinding.DialogColorPickerBinding

/**
 * 描述：弹窗-颜色选择
 *
 */
class ColorPickerDialog(
    activity: Activity,
    private val title: String,
    private val initialColor: Int,
    private val onColorChanged: ((color: Int) -> Unit)
) : Dialog(activity, R.style.CommonDialogStyle) {

    private val binding = DialogColorPickerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Touches outside do not close it, so it closes through the picker's closing lambda or the
        // back key.
        setCanceledOnTouchOutside(false)

        binding.colorPicker.showPicker(
            title = title,
            color = initialColor,
            colorCallback = onColorChanged,
        ) {
            cancel()
        }
    }
}
