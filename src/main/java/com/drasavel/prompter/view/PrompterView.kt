/*
 * Floating teleprompter panel hosted in an EasyWindow, scrolling draft text at an adjustable
 * speed. bind applies the look stored in GlobalPromptConfig, wires the buttons and creates a lazy
 * coroutine loop. setPlaying flips the shared running flag and starts that loop, which then
 * advances scrollPosition while running is true. StyleConfigView callbacks restyle the text live,
 * setFloatMode collapses the panel to a single expand button and back, and the window lifecycle
 * callbacks pause, resume or cancel the loop. bind has to run before setPlaying, since until then
 * bindJob is null and playing does nothing.
 */
package com.drasavel.prompter.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import action.SettingClickListener

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.MovingDraggable
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.data.GlobalPromptConfig

import databinding.PrompterBinding

import app.prompter.ui.PrompterActionClickListener
import listener.PrompterDraggable
import app.prompter.ui.PrompterToggleClickListener
import listener.ScaleTouchListener
import app.prompter.ui.ScrollChangeListener

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.atomic.AtomicBoolean

import model.EditingDraft

@SuppressLint("ClickableViewAccessibility")
class PrompterView(activity: MainActivity) : FrameLayout(activity),
    EasyWindow.OnWindowLifecycle,
    StyleConfigView.StyleChangeListener {
    companion object {
        // Lowers the scroll speed by 5, never below 1.
        @JvmStatic
        fun decreaseSpeed(view: PrompterView) {
            // Example: speed 3 becomes -2 and is raised to 1; at 1 the guard leaves it unchanged.
            val speed = view.scrollSpeed
            if (speed > 1L) {
                view.setCacheSpeed(speed - 5)
                if (view.scrollSpeed < 1L) {
                    view.setCacheSpeed(1L)
                }
            }
        }

        // Raises the scroll speed by 5, never above 100.
        @JvmStatic
        fun increaseSpeed(view: PrompterView) {
            // Example: speed 98 becomes 103 and is cut back to 100; at 100 nothing changes.
            val speed = view.scrollSpeed
            if (speed < 100L) {
                view.setCacheSpeed(speed + 5)
                if (view.scrollSpeed > 100L) {
                    view.setCacheSpeed(100L)
                }
            }
        }

        // Keeps the height between 500 and the screen height without the status bar.
        @JvmStatic
        fun clampHeight(height: Float): Int {
            // The maximum is the screen height minus the status bar dimension looked up from the
            // android package. The 500 floor is tested first, so it wins even when the maximum is
            // below 500; for example, 300 returns 500.
            val screenHeight = ScreenUtils.getScreenHeight()
            val resources = Utils.getApp().resources
            val maxHeight = screenHeight - resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android")
            )
            return if (height < 500f) {
                500
            } else if (height > maxHeight) {
                maxHeight
            } else {
                height.toInt()
            }
        }

        // Keeps the width between 400 and the screen width.
        @JvmStatic
        fun clampWidth(width: Float): Int {
            // As with height, the 400 floor is checked first; on a 1080 px wide screen, 1200 gives
            // 1080 and 250 gives 400.
            return if (width < 400f) 400 else if (width > ScreenUtils.getScreenWidth()) ScreenUtils.getScreenWidth() else width.toInt()
        }
    }

    val binding = PrompterBinding.inflate(LayoutInflater.from(context), this, true)
    var text: String = ""
    /**
     * Read by the scroll loop on each step and set by setPlaying and the window callbacks; false
     * pauses scrolling without stopping the loop.
     */
    val running: AtomicBoolean = AtomicBoolean(false)
    /**
     * Expanded size, restored by setFloatMode(false) and clamped again in onConfigurationChanged.
     */
    var floatWidth: Int = GlobalPromptConfig.defaultFloatWidth.toInt()
    var floatHeight: Int = GlobalPromptConfig.defaultFloatHeight.toInt()
    var showFloatLine = GlobalPromptConfig.showFloatLine
    /**
     * Vertical pixel offset the loop scrolls to; it only grows while playing and is reset to 0 on
     * window recycle.
     */
    var scrollPosition = 0

    /**
     * Created lazily by bind and null until then.
     */
    var bindJob: Job? = null
    /**
     * True while collapsed by setFloatMode(true); onConfigurationChanged then clamps the saved
     * size instead of the live layout params.
     */
    var controlsHidden = false
    var pendingPlay = false
    /**
     * Taken from GlobalPromptConfig at construction; the loop reads it for both the step size and
     * the delay.
     */
    var scrollSpeed = GlobalPromptConfig.scrollSpeed

    val draggable = PrompterDraggable(this)
    /**
     * Writes the global config and the local copy together, so the running loop and the config
     * agree.
     */
    private fun setCacheSpeed(speed: Long) {
        GlobalPromptConfig.scrollSpeed = speed
        this.scrollSpeed = speed
    }

    val movingDraggable: MovingDraggable
        get() = draggable

    override fun onFloatLineShowChanged(show: Boolean) {
        showFloatLine = show
        // GONE removes the line from layout, so a relayout is requested.
        binding.viewFloatLine.visibility = if (show) View.VISIBLE else View.GONE
        requestLayout()
    }

    override fun onTextColorChanged(color: Int) {
        binding.tvText.setTextColor(color)
    }

    override fun onFloatWindowColorChanged(color: Int) {
        // Rebuilt on each change so the 20 px rounded corners remain while the fill changes.
        binding.floatRoot.background = GradientDrawable().apply {
            cornerRadius = 20f
            setColor(color)
        }
    }

    override fun onFloatLineColorChanged(color: Int) {
        binding.viewFloatLine.setBackgroundColor(color)
    }

    override fun onTextStyleChanged(bold: Boolean, italic: Boolean) {
        binding.tvText.setTypeface(null, Typeface.NORMAL)
        // Bold and italic together map to BOLD_ITALIC; with neither flag set the style is NORMAL.
        binding.tvText.setTypeface(
            null, when {
                (bold && italic) -> {
                    Typeface.BOLD_ITALIC
                }

                bold -> {
                    Typeface.BOLD
                }

                italic -> {
                    Typeface.ITALIC
                }

                else -> {
                    Typeface.NORMAL
                }
            }
        )
    }

    override fun onTextSizeChanged(newSize: Float) {
        binding.tvText.textSize = newSize
    }

    override fun onScrollSpeedChanged(newSpeed: Long) {
        setCacheSpeed(newSpeed)
    }

    override fun onMirrorChanged(lr: Boolean, tb: Boolean) {
        // A negative scale mirrors: scaleX on the text flips it left-right, and scaleY on the
        // scroll container flips the whole scrolling area upside down.
        binding.tvText.scaleX = if (lr) -1f else 1f
        binding.nsvContainer.scaleY = if (tb) -1f else 1f
    }

    fun bind(owner: MainActivity, data: EditingDraft) {
        binding.floatRoot.background = GradientDrawable().apply {
            cornerRadius = 20f
            setColor(GlobalPromptConfig.floatWindowColor)
        }
        val text = data.text
        binding.tvText.apply {
            this.text = text
            // The config text size is halved here, while onTextSizeChanged applies its value
            // unchanged.
            textSize = GlobalPromptConfig.textSize * 0.5f
            typeface = Typeface.defaultFromStyle(
                when {
                    (GlobalPromptConfig.textBold && GlobalPromptConfig.textItalic) -> {
                        Typeface.BOLD_ITALIC
                    }

                    GlobalPromptConfig.textBold -> {
                        Typeface.BOLD
                    }

                    GlobalPromptConfig.textItalic -> {
                        Typeface.ITALIC
                    }

                    else -> {
                        Typeface.NORMAL
                    }
                }
            )
            setTextColor(GlobalPromptConfig.textColor)
        }
        val enableFloatLine = showFloatLine
        binding.viewFloatLine.run {
            if (enableFloatLine) {
                visibility = View.VISIBLE
                setBackgroundColor(GlobalPromptConfig.floatLineColor)
            } else {
                visibility = View.GONE
            }
        }
        binding.nsvContainer.apply {
            setOnScrollChangeListener(ScrollChangeListener(this@PrompterView, 1))
            // Scrolls back by the current offset, returning the container to the top.
            smoothScrollBy(0 - scrollX, 0 - scrollY)
        }
        binding.tvText.apply {
            scaleX = if (GlobalPromptConfig.mirrorLR) -1f else 1f
            binding.nsvContainer.scaleY = if (GlobalPromptConfig.mirrorTB) -1f else 1f
        }
        binding.ivScrollStartPause.setOnClickListener(PrompterToggleClickListener(this, 0))
        binding.ivSpeedAdd.setOnClickListener(PrompterActionClickListener(this, 0))
        binding.ivSpeedReduce.setOnClickListener { decreaseSpeed(this) }
        binding.ivFloatSwitchRetract.setOnClickListener(PrompterToggleClickListener(this, 1))
        binding.flFloatSwitchExpand.apply {
            setOnClickListener(PrompterActionClickListener(this@PrompterView, 1))
            shapeDrawableBuilder.run {
                solidColor = GlobalPromptConfig.floatWindowColor
                gradientColors = null
                applyBackground()
            }
        }
        // Every bind starts expanded, with all controls visible.
        setFloatMode(false)
        binding.ivScale.setOnTouchListener(run {
            // A PointF starting at (0,0), wrapped in a mutable holder and handed to
            // ScaleTouchListener together with the binding and this view.
            val ref = Ref.ObjectRef<PointF>().apply { this.element = PointF(0f, 0f) }
            ScaleTouchListener(ref, binding, this)
        })
        binding.ivSetting.setOnClickListener(SettingClickListener(owner, 1, this))
        // LAZY keeps the loop idle until setPlaying(true) starts it, and launching in the
        // activity's lifecycleScope ties the loop to that activity's lifetime.
        bindJob = owner.lifecycleScope.launch(Dispatchers.Main, CoroutineStart.LAZY) {
            while (true) {
                val job = coroutineContext[Job]
                // Exits once cancelled, for example by onWindowRecycle.
                if (job != null && !job.isActive) break

                val measuredHeight = binding.tvText.measuredHeight
                // Scrolling stops at the text's measured height, so the loop idles once the end is
                // reached.
                if (running.get() && scrollPosition < measuredHeight) {
                    // Faster speeds move more pixels per step.
                    scrollPosition += scrollSpeed.let {
                        when {
                            (it >= 80L) -> {
                                2
                            }

                            (it >= 50L) -> {
                                1
                            }

                            else -> {
                                0
                            }
                        }
                    } + 1

                    withContext(Dispatchers.Main) {
                        binding.nsvContainer.scrollTo(0, scrollPosition)
                    }

                }
                // The delay also falls as speed rises: 90 waits 11 ms with 3 px steps, 60 waits 41
                // ms with 2 px, and 10 waits 91 ms with 1 px. The wait runs even while paused.
                delay(101 - scrollSpeed)
            }
        }
    }

    fun setFloatMode(enabled: Boolean) {
        controlsHidden = enabled
        // Collapsing hides every control and the text container and shows only the expand button;
        // expanding reverses each one.
        binding.clBottomControl.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.ivFloatMove.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.nsvContainer.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.flowControl.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.ivScale.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.ivSetting.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.ivFloatClose.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.ivFloatSwitchRetract.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.flFloatSwitchExpand.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.floatRoot.run {
            val params = binding.floatRoot.layoutParams
            if (enabled) {
                // WRAP_CONTENT shrinks the collapsed window to fit the expand button.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Closes the style window and the color picker window, found by tag, when
                // collapsing.
                EasyWindow.recycleByTag("float_config")
                EasyWindow.recycleByTag("float_color_picker")
            } else {
                // Uses the saved size, with the same 400 and 500 floors as the clamp functions.
                params.width = floatWidth.toFloat().coerceAtLeast(400f).toInt()
                params.height = floatHeight.toFloat().coerceAtLeast(500f).toInt()
            }
            background = GradientDrawable().apply {
                cornerRadius = 20f
                setColor(run {
                    // Transparent while collapsed, so only the expand button's own fill shows.
                    if (enabled) {
                        Color.TRANSPARENT
                    } else {
                        GlobalPromptConfig.floatWindowColor
                    }
                })
            }
        }
    }

    fun setPlaying(playing: Boolean) {
        if (playing) {
            running.set(true)
            // start() runs only a lazy job that has not started yet; later plays just set running,
            // since the paused loop keeps polling.
            if (bindJob?.isActive != true) {
                bindJob?.start()
            }
            binding.ivScrollStartPause.setImageResource(R.drawable.ic_round_pause_circle_24)
        } else {
            running.set(false)
            binding.ivScrollStartPause.setImageResource(R.drawable.ic_round_play_circle_filled_24)
        }
    }

    /**
     * After a rotation or other configuration change, the current size (the saved one while
     * collapsed) is clamped to the new screen limits and saved, so a later setFloatMode keeps it;
     * a collapsed window keeps wrapping its expand button.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) {
            val params = binding.floatRoot.layoutParams
            // Example: a 1200 px wide expanded window on a 1080 px wide screen becomes 1080 in
            // both floatWidth and the params.
            floatWidth = clampWidth((if (controlsHidden) floatWidth else params.width).toFloat())
            floatHeight = clampHeight((if (controlsHidden) floatHeight else params.height).toFloat())
            if (!controlsHidden) {
                params.width = floatWidth
                params.height = floatHeight
            }
            requestLayout()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half-height top and bottom margins let the text's first and last lines sit at the
        // container's vertical middle.
        if (showFloatLine) {
            binding.tvText.apply {
                (layoutParams as FrameLayout.LayoutParams).topMargin =
                    binding.nsvContainer.measuredHeight / 2
                (layoutParams as FrameLayout.LayoutParams).bottomMargin =
                    binding.nsvContainer.measuredHeight / 2
            }
        }
    }

    override fun onWindowCancel(easyWindow: EasyWindow<*>) {
        // Pauses only; the loop and scrollPosition stay, so showing the window again can resume.
        running.set(false)
    }

    override fun onWindowRecycle(easyWindow: EasyWindow<*>) {
        // Cancelling ends this job for good, so scrolling needs a new bind afterwards.
        bindJob?.cancel()
        scrollPosition = 0
        running.set(false)
    }

    override fun onWindowShow(easyWindow: EasyWindow<*>) {
        // Resumes only when the loop was started and not cancelled.
        if (bindJob?.isActive == true) {
            running.set(true)
        }
    }
}
