/*
 * Holds the OCR tools popup's root and its four children, which the caller provides because no
 * lookup is done here.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;

/** Binding of popup_ocr_tools: the album, camera and real-time tiles and the close icon. */
public final class OcrToolsBinding implements ViewBinding {
    public final ShapeConstraintLayout rootLayout;
    public final ShapeFrameLayout flAlbum;
    public final ShapeFrameLayout flCamera;
    public final ShapeFrameLayout flRealTime;
    public final ShapeImageView ivClose;

    /**
     * The three tiles share the ShapeFrameLayout type, so argument order decides which field holds
     * which tile; nothing is null-checked.
     */
    public OcrToolsBinding(ShapeConstraintLayout rootLayout, ShapeFrameLayout flAlbum, ShapeFrameLayout flCamera,
                           ShapeFrameLayout flRealTime, ShapeImageView ivClose) {
        this.rootLayout = rootLayout;
        this.flAlbum = flAlbum;
        this.flCamera = flCamera;
        this.flRealTime = flRealTime;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ShapeConstraintLayout root.
        return rootLayout;
    }
}
