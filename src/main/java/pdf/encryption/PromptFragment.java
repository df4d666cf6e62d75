package pdf.encryption;

import androidx.fragment.app.r_2;

import java.util.ArrayList;

/**
 * The list is created and dropped at once, so nothing keeps it.
 */
public final class PromptFragment extends r_2 {
    public PromptFragment() {
        new ArrayList<>();
    }
}
