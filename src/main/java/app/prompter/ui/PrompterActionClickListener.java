package app.prompter.ui;

import android.view.View;

import com.drasavel.prompter.view.PrompterView;

/**
 * Mode 0 raises the scroll speed. Any other mode calls setFloatMode(false), unlike the toggle listener's
 * setFloatMode(true).
 */
public final class PrompterActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PrompterView prompter;

    public PrompterActionClickListener(PrompterView _prompter, int _mode) {
        mode = _mode;
        prompter = _prompter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PrompterView.increaseSpeed(prompter);
                break;
            default:
                prompter.setFloatMode(false);
        }
    }
}
