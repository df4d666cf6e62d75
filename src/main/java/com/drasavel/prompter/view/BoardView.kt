/*
 * Teleprompter board that shows a draft's text inside a scroll container, styles it from
 * GlobalPromptConfig and auto-scrolls it with a coroutine loop. bindData applies the saved style,
 * returns the scroll to the top and creates a lazy job that, once started, moves scrollPosition
 * down while autoScrolling is true. The StyleChangeListener callbacks let a style editor change
 * colours, text size, typeface, mirroring and the float line live. Scroll speed lives both here
 * and in GlobalPromptConfig and is kept in step by setCacheSpeed, while onLayout pads the text by
 * half the viewport whenever the float line shows.
 */
package com.drasavel.prompter.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.prompter.ui.ScrollChangeListener
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.BoardActivity
import com.drasavel.prompter.data.GlobalPromptConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.EditingDraft
import ui.binding.AboutIncludeBinding
import java.util.concurrent.atomic.AtomicBoolean

class BoardView(context: Context, attr: AttributeSet) : FrameLayout(context, attr),
    StyleConfigView.StyleChangeListener {

    /**
     * increaseScrollSpeed and decreaseScrollSpeed keep this within 1..100, but
     * onScrollSpeedChanged stores any value it is given; a higher speed means a shorter delay and
     * a bigger step per tick.
     */
    var scrollSpeed: Long = GlobalPromptConfig.scrollSpeed
    /**
     * Pixel offset the loop scrolls to; only the auto-scroll loop advances it.
     */
    var scrollPosition: Int = 0
    var showFloatLine: Boolean = GlobalPromptConfig.showFloatLine
    /**
     * Pauses or resumes scrolling without cancelling the job; the loop keeps ticking while the
     * flag is false.
     */
    val autoScrolling = AtomicBoolean(false)
    val binding: AboutIncludeBinding
    var job: Job? = null

    init {
        val boardView = LayoutInflater.from(context).inflate(R.layout.view_board, this, false)
        addView(boardView)
        val layout = boardView as ConstraintLayout
        val nsvContainer = boardView.findViewById<NestedScrollView>(R.id.nsv_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + boardView.resources.getResourceName(R.id.nsv_container)
            )
        val tvContent = boardView.findViewById<AppCompatTextView>(R.id.tv_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + boardView.resources.getResourceName(R.id.tv_content)
            )
        val viewFloatLine = boardView.findViewById<View>(R.id.view_float_line)
            ?: throw NullPointerException(
                "Missing required view with ID: " + boardView.resources.getResourceName(R.id.view_float_line)
            )
        binding = AboutIncludeBinding(layout, layout, nsvContainer, tvContent, viewFloatLine)
    }

    /**
     * Writing the global value too lets a later BoardView start at the same speed.
     */
    private fun setCacheSpeed(speed: Long) {
        GlobalPromptConfig.scrollSpeed = speed
        scrollSpeed = speed
    }

    override fun onFloatLineShowChanged(show: Boolean) {
        showFloatLine = show
        if (show) {
            binding.viewFloatLine.visibility = VISIBLE
        } else {
            binding.viewFloatLine.visibility = GONE
        }
        // The margins set in onLayout depend on showFloatLine, so a new layout pass is needed for
        // them to apply.
        requestLayout()
    }

    override fun onTextColorChanged(color: Int) {
        binding.tvContent.setTextColor(color)
    }

    override fun onFloatWindowColorChanged(color: Int) {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        binding.container.setBackground(drawable)
    }

    override fun onFloatLineColorChanged(color: Int) {
        binding.viewFloatLine.setBackgroundColor(color)
    }

    override fun onTextStyleChanged(isBold: Boolean, isItalic: Boolean) {
        val styleIndex = if (isBold && isItalic) {
            Typeface.BOLD_ITALIC
        } else if (isBold) {
            Typeface.BOLD
        } else if (isItalic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }
        // Resetting to NORMAL first clears the previous style before the new one is applied.
        binding.tvContent.setTypeface(null, Typeface.NORMAL)
        binding.tvContent.setTypeface(null, styleIndex)
    }

    override fun onTextSizeChanged(size: Float) {
        binding.tvContent.textSize = size
    }

    override fun onScrollSpeedChanged(speed: Long) {
        setCacheSpeed(speed)
    }

    override fun onMirrorChanged(mirrorLR: Boolean, mirrorTB: Boolean) {
        binding.tvContent.scaleX = if (mirrorLR) -1f else 1f
        // The text is flipped horizontally but the whole scroller vertically, so a top-bottom
        // mirror also reverses the apparent scroll direction.
        binding.nsvContainer.scaleY = if (mirrorTB) -1f else 1f
    }

    fun increaseScrollSpeed() {
        // Example: at 98 one step gives 103, which is clamped to 100; at 100 nothing changes.
        if (scrollSpeed < 100L) {
            setCacheSpeed(scrollSpeed + 5L)
            if (scrollSpeed > 100L) {
                setCacheSpeed(100L)
            }
        }
    }

    fun bindData(activity: BoardActivity, data: EditingDraft) {
        val drawable = GradientDrawable()
        drawable.setColor(GlobalPromptConfig.floatWindowColor)
        binding.container.setBackground(drawable)

        binding.tvContent.let {
            it.text = data.content
            // The stored size is halved before use.
            it.textSize = GlobalPromptConfig.textSize / 2F
            val styleIndex = if (GlobalPromptConfig.textBold && GlobalPromptConfig.textItalic) {
                Typeface.BOLD_ITALIC
            } else if (GlobalPromptConfig.textBold) {
                Typeface.BOLD
            } else if (GlobalPromptConfig.textItalic) {
                Typeface.ITALIC
            } else {
                Typeface.NORMAL
            }
            it.setTypeface(null, styleIndex)
            it.setTextColor(GlobalPromptConfig.textColor)
        }

        binding.nsvContainer.let {
            it.setOnScrollChangeListener(ScrollChangeListener(this, 0))
            val dx = 0 - it.getScrollX()
            val dy = 0 - it.getScrollY()
            // Scrolling by the negative of the current offset smoothly returns the container to
            // the top-left.
            it.smoothScrollBy(dx, dy)
        }

        binding.viewFloatLine.let {
            if (showFloatLine) {
                it.visibility = VISIBLE
                it.setBackgroundColor(GlobalPromptConfig.floatLineColor)
            } else {
                it.visibility = GONE
            }
        }

        onMirrorChanged(GlobalPromptConfig.mirrorLR, GlobalPromptConfig.mirrorTB)

        // LAZY means the loop does not run until job is started; lifecycleScope cancels it when
        // the activity is destroyed.
        job = activity.lifecycleScope.launch(Dispatchers.Main, start = CoroutineStart.LAZY) {
            while (true) {
                if (!isActive) break
                val contentHeight = binding.tvContent.measuredHeight
                // Advancing stops once scrollPosition reaches the text's measured height; a height
                // of zero before measurement keeps it still.
                if (autoScrolling.get() && scrollPosition < contentHeight) {
                    val speed = scrollSpeed
                    val offset = if (speed >= 80L) {
                        2
                    } else if (speed >= 50L) {
                        1
                    } else {
                        0
                    }
                    // The step per tick is 1 px below speed 50, 2 px from 50 and 3 px from 80; for
                    // example, speed 60 moves 2 px.
                    val next = scrollPosition + 1 + offset
                    scrollPosition = next
                    withContext(Dispatchers.Main) { binding.nsvContainer.scrollTo(0, scrollPosition) }
                }
                // The delay is 101 minus speed in ms: speed 100 waits 1 ms and speed 1 waits 100
                // ms, so speed 60 gives 2 px every 41 ms.
                val delay = 101 - scrollSpeed
                delay(delay)
            }
        }
    }

    fun decreaseScrollSpeed() {
        // Example: at 3 one step gives -2, which is raised back to 1; stepping down from 100 by
        // fives reaches 5, then 0, which is clamped to 1.
        if (scrollSpeed > 1L) {
            setCacheSpeed(scrollSpeed - 5L)
            // Keep the lower bound deterministic after decreasing.
            if (scrollSpeed < 1L) {
                setCacheSpeed(1L)
            }
        }
    }

    /**
     * While the float line is shown, the content gets half the scroll container's
     * height as top and bottom margin; otherwise both margins are cleared.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val oldMargin = (binding.tvContent.layoutParams as LayoutParams).topMargin
        binding.tvContent.let {
            // Example: with an 800 px scroll container and the float line shown, both margins
            // become 400 px.
            if (showFloatLine) {
                (it.layoutParams as LayoutParams).topMargin =
                    binding.nsvContainer.measuredHeight / 2
                (it.layoutParams as LayoutParams).bottomMargin =
                    binding.nsvContainer.measuredHeight / 2
            } else {
                (it.layoutParams as LayoutParams).topMargin = 0
                (it.layoutParams as LayoutParams).bottomMargin = 0
            }
        }
        // Only a new margin lays the scroller out again; every time would never end.
        if ((binding.tvContent.layoutParams as LayoutParams).topMargin != oldMargin) binding.nsvContainer.requestLayout()
    }

}
