package ui.support

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import com.drasavel.prompter.activity.MainActivity

/** The splash's countdown: when it runs out, the main screen opens and the splash closes. */
class SplashCountDownTimer(private val activity: Activity) : CountDownTimer(DURATION, 1000L) {

    /**
     * The 1000 ms ticks are ignored; only the end at DURATION (2000 ms) acts.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    companion object {
        const val DURATION = 2000L
    }
}
