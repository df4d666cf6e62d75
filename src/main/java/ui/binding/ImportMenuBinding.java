/*
 * Holds the menu root and its three rows as given to the constructor. There is no bind or inflate
 * here, so whoever builds it must look the views up.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Binding of popup_import_menu: the clipboard, file and OCR rows.
 */
public final class ImportMenuBinding implements ViewBinding {
    public final ShapeLinearLayout rootLayout;
    public final ShapeRelativeLayout rlFromClipboard;
    public final ShapeRelativeLayout rlImportTxt;
    public final ShapeRelativeLayout rlOcr;

    /**
     * No argument is checked, so a null row stays null.
     */
    public ImportMenuBinding(ShapeLinearLayout rootLayout, ShapeRelativeLayout rlFromClipboard,
                             ShapeRelativeLayout rlImportTxt, ShapeRelativeLayout rlOcr) {
        this.rootLayout = rootLayout;
        this.rlFromClipboard = rlFromClipboard;
        this.rlImportTxt = rlImportTxt;
        this.rlOcr = rlOcr;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root passed to the constructor.
        return rootLayout;
    }
}
