/*
 * Shows the prompter style settings: seeds every control from the shared GlobalPromptConfig
 * object, writes each user change back to it and then reports the new value to an optional
 * StyleChangeListener. Nothing is wired until bind runs, which stores the listener, sets up the
 * tabs that swap the font and window groups, paints the colour swatches and attaches the remaining
 * handlers. Swatches do not pick colours themselves: the companion helpers pass a title, the
 * current colour and a result callback to the caller's colorInvoke, and only when that callback
 * runs is the colour stored, the swatch repainted and the listener told.
 */
package com.drasavel.prompter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.StyleTypeAdapter

import com.drasavel.prompter.R
import com.drasavel.prompter.data.GlobalPromptConfig
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import ui.binding.StyleConfigBinding

class StyleConfigView : FrameLayout {

    constructor(activity: AppCompatActivity) : super(activity)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflates the layout with this frame as its parent, so the panel's views sit inside this
     * view; it runs after the super call of either constructor.
     */
    private val binding = StyleConfigBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each callback fires from the matching control's handler right after the new value has been
     * written to GlobalPromptConfig.
     */
    interface StyleChangeListener {
        fun onTextColorChanged(color: Int)
        fun onFloatLineColorChanged(color: Int)
        fun onFloatWindowColorChanged(color: Int)
        fun onFloatLineShowChanged(show: Boolean)
        fun onMirrorChanged(horizontal: Boolean, vertical: Boolean)
        fun onTextSizeChanged(size: Float)
        fun onScrollSpeedChanged(speed: Long)
        fun onTextStyleChanged(bold: Boolean, italic: Boolean)
    }

    /**
     * Every handler reads this at event time, so a later reassignment takes effect; while it is
     * null, changes are still saved to GlobalPromptConfig but nobody is notified.
     */
    var listener: StyleChangeListener? = null

    /**
     * Must run before the panel is used. colorInvoke receives a dialog title, the current colour
     * and a callback to call with the chosen colour; the close button runs closeClick.
     */
    fun bind(
        listener: StyleChangeListener?,
        colorInvoke: (
            title: String,
            initialColor: Int,
            onColorSelected: (Int) -> Unit) -> Unit,
        closeClick: () -> Unit
    ) {
        this.listener = listener
        binding.typeList.run {
            // Lays the type tabs out in one horizontal row; the adapter reports the selected
            // position.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = StyleTypeAdapter(object : StyleTypeAdapter.OnTypeSelected {
                override fun onTypeSelected(currentSelected: Int) {
                    // The first tab shows the font settings, any other the window settings
                    if (currentSelected == BASE_INDEX) {
                        binding.fontSettings.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the hidden group's space in the layout,
                        // so switching tabs does not move the panel.
                        binding.windowSettings.visibility = View.INVISIBLE
                    } else {
                        binding.fontSettings.visibility = View.INVISIBLE
                        binding.windowSettings.visibility = View.VISIBLE
                    }
                }
            })
        }
        // With GlobalPromptConfig as receiver, settings read without qualification below, such as
        // textBold and mirrorLR, come from it; the handlers name it explicitly when writing.
        GlobalPromptConfig.run {
            binding.textColor.run {
                val color = GlobalPromptConfig.textColor
                shapeDrawableBuilder.solidColor = color
                // The gradient is cleared so that the solid colour is what gets drawn.
                // applyBackground then applies the change to the view.
                shapeDrawableBuilder.gradientColors = null
                shapeDrawableBuilder.applyBackground()
                // this@StyleConfigView is needed because inside run this is the swatch, and the
                // helper reaches the binding and listener through the view.
                setOnClickListener { showTextColorDialog(colorInvoke, this@StyleConfigView) }
            }

            binding.floatLineColor.run {
                val color = GlobalPromptConfig.floatLineColor
                shapeDrawableBuilder.solidColor = color
                shapeDrawableBuilder.gradientColors = null
                shapeDrawableBuilder.applyBackground()
                setOnClickListener { showFloatLineColorDialog(colorInvoke, this@StyleConfigView) }
            }

            binding.floatWindowColor.run {
                val color = GlobalPromptConfig.floatWindowColor
                shapeDrawableBuilder.solidColor = color
                shapeDrawableBuilder.gradientColors = null
                shapeDrawableBuilder.applyBackground()
                setOnClickListener { showFloatWindowColorDialog(colorInvoke, this@StyleConfigView) }
            }

            binding.boldSwitch.run {
                // The stored value is set before the listener is attached, so seeding neither
                // writes the config back nor fires onTextStyleChanged; the other switches follow
                // the same order.
                isChecked = textBold
                setOnCheckedChangeListener { _, checked ->
                    GlobalPromptConfig.textBold = checked
                    // Both flags are sent: this switch's new value and the italic flag as
                    // currently stored.
                    this@StyleConfigView.listener?.onTextStyleChanged(GlobalPromptConfig.textBold, GlobalPromptConfig.textItalic)
                }
            }

            binding.italicSwitch.run {
                isChecked = textItalic
                setOnCheckedChangeListener { _, checked ->
                    GlobalPromptConfig.textItalic = checked
                    this@StyleConfigView.listener?.onTextStyleChanged(GlobalPromptConfig.textBold, GlobalPromptConfig.textItalic)
                }
            }

            binding.floatLineSwitch.run {
                isChecked = showFloatLine
                setOnCheckedChangeListener { _, checked ->
                    GlobalPromptConfig.showFloatLine = checked
                    this@StyleConfigView.listener?.onFloatLineShowChanged(GlobalPromptConfig.showFloatLine)
                }
            }

            binding.mirrorHorizontalSwitch.run {
                isChecked = mirrorLR
                setOnCheckedChangeListener { _, checked ->
                    GlobalPromptConfig.mirrorLR = checked
                    // Mirroring is reported as a pair, so toggling one axis also resends the other
                    // axis's stored value.
                    this@StyleConfigView.listener?.onMirrorChanged(GlobalPromptConfig.mirrorLR, GlobalPromptConfig.mirrorTB)
                }
            }

            binding.mirrorVerticalSwitch.run {
                isChecked = mirrorTB
                setOnCheckedChangeListener { _, checked ->
                    GlobalPromptConfig.mirrorTB = checked
                    this@StyleConfigView.listener?.onMirrorChanged(GlobalPromptConfig.mirrorLR, GlobalPromptConfig.mirrorTB)
                }
            }

            binding.textSizeBar.run {
                max = 200f
                min = 10f
                setProgress(textSize)
                setOnSeekChangeListener(object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams?) {
                        seekParams?.let {
                            GlobalPromptConfig.textSize = it.progressFloat
                            // The config keeps the raw bar value while the listener gets half of
                            // it: progress 40 stores 40 and reports 20f, so the 10..200 range
                            // reports 5..100.
                            this@StyleConfigView.listener?.onTextSizeChanged(it.progressFloat * 0.5f)
                        }
                    }
                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
                })
            }

            binding.textSpeedBar.run {
                max = 100f
                min = 1f
                setProgress(scrollSpeed.toFloat())
                setOnSeekChangeListener(object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams?) {
                        seekParams?.let {
                            // The float progress is truncated for the config, for example 12.9
                            // becomes 12, while the listener receives the bar's integer progress;
                            // the bar spans 1..100.
                            GlobalPromptConfig.scrollSpeed = it.progressFloat.toLong()
                            this@StyleConfigView.listener?.onScrollSpeedChanged(it.progress.toLong())
                        }
                    }
                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
                })
            }

            // Closing is left to the caller; the view does not hide or detach itself here.
            binding.closeButton.setOnClickListener { closeClick() }
        }
    }

    companion object {
        /**
         * Adapter position that shows the font settings; every other position shows the window
         * settings.
         */
        const val BASE_INDEX = 0

        /**
         * Lives in the companion, so it takes the view explicitly to reach its private binding and
         * listener; the stored text colour is the picker's starting colour.
         */
        private fun showTextColorDialog(
            colorInvoke: (
                title: String,
                initialColor: Int,
                onColorSelected: (Int) -> Unit) -> Unit,
            view: StyleConfigView
        ) {
            val color = GlobalPromptConfig.textColor
            val title = view.context.getString(R.string.text_change_font_color)
            // Nothing changes until colorInvoke calls this lambda; then the colour is stored, the
            // swatch repainted as in bind, and the listener given the stored value.
            colorInvoke.invoke(title, color) {
                GlobalPromptConfig.textColor = it
                view.binding.textColor.shapeDrawableBuilder.solidColor = it
                view.binding.textColor.shapeDrawableBuilder.gradientColors = null
                view.binding.textColor.shapeDrawableBuilder.applyBackground()
                view.listener?.onTextColorChanged(GlobalPromptConfig.textColor)
            }
        }

        /**
         * Same flow as showTextColorDialog, for the float line colour and its swatch.
         */
        private fun showFloatLineColorDialog(
            colorInvoke: (
                title: String,
                initialColor: Int,
                onColorSelected: (Int) -> Unit) -> Unit,
            view: StyleConfigView
        ) {
            val color = GlobalPromptConfig.floatLineColor
            val title = view.context.getString(R.string.text_change_float_line_color)
            colorInvoke.invoke(title, color) {
                GlobalPromptConfig.floatLineColor = it
                view.binding.floatLineColor.shapeDrawableBuilder.solidColor = it
                view.binding.floatLineColor.shapeDrawableBuilder.gradientColors = null
                view.binding.floatLineColor.shapeDrawableBuilder.applyBackground()
                view.listener?.onFloatLineColorChanged(GlobalPromptConfig.floatLineColor)
            }
        }

        /**
         * Same flow again, for the floating window colour.
         */
        private fun showFloatWindowColorDialog(
            colorInvoke: (
                title: String,
                initialColor: Int,
                onColorSelected: (Int) -> Unit) -> Unit,
            view: StyleConfigView
        ) {
            val color = GlobalPromptConfig.floatWindowColor
            val title = view.context.getString(R.string.text_change_window_color)
            colorInvoke.invoke(title, color) {
                GlobalPromptConfig.floatWindowColor = it
                view.binding.floatWindowColor.shapeDrawableBuilder.solidColor = it
                view.binding.floatWindowColor.shapeDrawableBuilder.gradientColors = null
                view.binding.floatWindowColor.shapeDrawableBuilder.applyBackground()
                view.listener?.onFloatWindowColorChanged(GlobalPromptConfig.floatWindowColor)
            }
        }
    }
}
