package statelist;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 * A state list of shape backgrounds that also keeps each drawable under the state set it was
 * added with (the constants below), so a caller can find the one for a state again.
 */
public final class StateListShapeBackground extends StateListDrawable {
    public static final int[] DEFAULT_STATE = {};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] DISABLED_STATE = {-android.R.attr.state_enabled};

    /**
     * int[] keys compare by identity, so look up with the very array added, such as the constants
     * above; an equal copy finds nothing.
     */
    public final HashMap<int[], Drawable> drawables = new HashMap<>();

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // Re-adding the same array replaces the entry here, but the state list keeps both.
        drawables.put(stateSet, drawable);
        super.addState(stateSet, drawable);
    }
}
