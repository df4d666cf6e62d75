package layout;

import androidx.viewbinding.ViewBinding;

/**
 * The main list fragment's binding.
 */
public interface RootBinding extends ViewBinding {
}
