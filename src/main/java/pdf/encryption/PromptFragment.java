package pdf.encryption;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The list is created and dropped at once, so nothing keeps it.
 */
public final class PromptFragment extends Fragment {
    public PromptFragment() {
        new ArrayList<>();
    }
}
