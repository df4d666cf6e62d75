package app.prompter.ui;

import android.view.View;

import com.drasavel.prompter.view.PrompterView;

/**
 * Mode 0 flips play and pause. Any other mode collapses the view and leaves it stopped.
 */
public final class PrompterToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final PrompterView prompter;

    public PrompterToggleClickListener(PrompterView _prompter, int _mode) {
        mode = _mode;
        prompter = _prompter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                prompter.setPlaying(!prompter.getRunning().get());
                break;
            default:
                prompter.setFloatMode(true);
                prompter.setPlaying(false);
        }
    }
}
