package action;

import android.view.View;

import com.drasavel.prompter.activity.MainActivity;
import com.drasavel.prompter.base.EasyWindowKit;
import com.drasavel.prompter.view.PrompterView;

/**
 * The prompter's settings button: opens the style panel for that prompter (mode 1, the one the
 * prompter passes).
 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Kept as given; onClick only passes activity and prompter on.
     */
    public final MainActivity activity;
    public final int mode;
    public final PrompterView prompter;

    public SettingClickListener(MainActivity activity, int mode, PrompterView prompter) {
        this.activity = activity;
        this.mode = mode;
        this.prompter = prompter;
    }

    @Override
    public final void onClick(View view) {
        // The panel is opened for the prompter given at construction, not for the clicked view,
        // which is never read.
        EasyWindowKit.INSTANCE.showStyleConfig(activity, prompter);
    }
}
