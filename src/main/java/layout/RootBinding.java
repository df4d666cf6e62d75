package layout;

import androidx.viewbinding.ViewBinding;

/**
 * The main list fragment's binding as its click handler sees it.
 */
public interface RootBinding extends ViewBinding {
}
