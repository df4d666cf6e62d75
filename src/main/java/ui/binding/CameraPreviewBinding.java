/*
 * Holds the views of a camera screen so callers reach them by field instead of lookup: a preview
 * surface, back, save and operation buttons, a color point and two text views, all under a
 * ConstraintLayout root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

import androidx.viewbinding.ViewBinding;

public final class CameraPreviewBinding implements ViewBinding {
    public final ShapeLinearLayout btnOperation;
    public final ShapeImageView ivBack;
    public final ShapeImageView ivSave;
    public final View pointColor;
    public final PreviewView previewView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvActionStart;
    public final AppCompatTextView tvContent;

    /**
     * Takes the root first and stores every argument as given; nothing is checked, so a null
     * argument leaves its field null.
     */
    public CameraPreviewBinding(ConstraintLayout rootLayout, ShapeLinearLayout btnOperation,
                                ShapeImageView ivBack, ShapeImageView ivSave,
                                View pointColor, PreviewView previewView,
                                AppCompatTextView tvActionStart, AppCompatTextView tvContent) {
        this.rootLayout = rootLayout;
        this.btnOperation = btnOperation;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.pointColor = pointColor;
        this.previewView = previewView;
        this.tvActionStart = tvActionStart;
        this.tvContent = tvContent;
    }


    @NonNull
    @Override
    public View getRoot() {
        // Always the ConstraintLayout passed as rootLayout.
        return rootLayout;
    }

}
