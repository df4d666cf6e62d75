/*
 * Loads one prompt off the main thread and binds it to the board. It also wires the controls: back
 * finishes, play toggles auto-scroll, the speed buttons step the board's scroll speed, and
 * settings opens the style popup at the bottom.
 */
package com.drasavel.prompter.activity

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.drasavel.lib_db.AppDatabase
import com.drasavel.prompter.R
import com.drasavel.prompter.base.BaseActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.databinding.ActivityBoardBinding
import com.drasavel.prompter.popup.StyleConfigPopup
import com.drasavel.prompter.vm.EmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The full-screen prompter: the prompt whose id is the "prompterId" extra, on a BoardView.
 */
class BoardActivity : BaseActivity() {

    /**
     * Reads the binding through the base class on each access and casts it to
     * ActivityBoardBinding.
     */
    private val binding get() = getBinding<ActivityBoardBinding>()

    override fun createBinding(): ViewBinding = ActivityBoardBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = EmptyViewModel(BaseApplication.getInstance())

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // The new state is the inverse of the board's flag, not of the icon.
        binding.ivScrollStartPause.setOnClickListener { setPlaying(!binding.boardView.autoScrolling.get()) }
        binding.ivSpeedAdd.setOnClickListener { binding.boardView.increaseScrollSpeed() }
        binding.ivSpeedReduce.setOnClickListener { binding.boardView.decreaseScrollSpeed() }
        binding.ivSetting.setOnClickListener {
            StyleConfigPopup(this, binding.boardView).setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        }
    }

    override fun initData() {
        val id = intent.getStringExtra("prompterId")
        // lifecycleScope cancels the load if the activity is destroyed first; after withContext,
        // the bind runs back on the main thread.
        lifecycleScope.launch {
            // Room refuses the main thread.
            val prompt = withContext(Dispatchers.IO) { AppDatabase.getDatabase(this@BoardActivity).prompterDao.getById(id) }
            // When no prompt has that id, the board stays empty.
            prompt?.let { binding.boardView.bindData(this@BoardActivity, it) }
        }
    }

    /** The board's scroll job starts on the first play; later plays and pauses only flip its flag. */
    private fun setPlaying(playing: Boolean) {
        binding.boardView.autoScrolling.set(playing)
        if (playing) binding.boardView.job?.start()
        // The icon shows the next action: pause while playing, play while stopped.
        binding.ivScrollStartPause.setImageResource(
            if (playing) R.drawable.ic_round_pause_circle_24 else R.drawable.ic_round_play_circle_filled_24
        )
    }
}
