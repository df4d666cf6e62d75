package ui.listeners

import android.os.SystemClock
import android.view.View

/** Clicks sooner than this many milliseconds after the last handled one are dropped. */
const val SINGLE_CLICK_INTERVAL = 500L

/** Sets a click listener that handles one click and drops the repeats within SINGLE_CLICK_INTERVAL. */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    // Starts one interval back, so the first click passes even at elapsedRealtime 0: 0 - (-500) =
    // 500.
    var last = -SINGLE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= SINGLE_CLICK_INTERVAL) {
            last = now
            onClick(it)
        }
    }
}
