package dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A spinner shown while a file is read; back cancels it. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        // Outside taps are ignored; cancelable keeps its default, so back still works.
        setCanceledOnTouchOutside(false)
    }
}
