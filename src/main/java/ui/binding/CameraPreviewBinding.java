package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the camera preview layout; the root is the ConstraintLayout.
 */
public final class CameraPreviewBinding implements ViewBinding {
    public final ShapeLinearLayout bottomBar;
    public final ShapeImageView imageView;
    public final ShapeImageView secondImage;
    public final View overlay;
    public final PreviewView previewView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The root comes first here but is not the first field declared; callers must pass the views
     * in this exact parameter order.
     */
    public CameraPreviewBinding(ConstraintLayout rootLayout, ShapeLinearLayout bottomBar,
                                ShapeImageView imageView, ShapeImageView secondImage,
                                View overlay, PreviewView previewView,
                                AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Only stores the references and does no null checks.
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.imageView = imageView;
        this.secondImage = secondImage;
        this.overlay = overlay;
        this.previewView = previewView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
