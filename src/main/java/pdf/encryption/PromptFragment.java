/*
 * Empty Fragment subclass with only the public no-argument constructor that Android needs to
 * recreate a fragment.
 */
package pdf.encryption;

import androidx.fragment.app.Fragment;

public final class PromptFragment extends Fragment {
    public PromptFragment() {
    }
}
