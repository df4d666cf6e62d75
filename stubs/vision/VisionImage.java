// Stand-in for ML Kit's input image: a bitmap, or a camera frame with its size and rotation.
package vision;

import android.graphics.Bitmap;
import android.media.Image;

public final class VisionImage {
    /** -1 for a bitmap, else the frame's ImageFormat. */
    public final int format;
    public final Bitmap bitmap;
    public final MediaImage mediaImage;
    public final int width;
    public final int height;
    /** Clockwise degrees that turn the frame upright. */
    public final int rotation;

    public VisionImage(Bitmap bitmap) {
        this.format = -1;
        this.bitmap = bitmap;
        this.mediaImage = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
    }

    public VisionImage(Image image, int width, int height, int rotation) {
        this.format = image.getFormat();
        this.bitmap = null;
        this.mediaImage = new MediaImage(image);
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static final class MediaImage {
        public final Image image;

        MediaImage(Image image) {
            this.image = image;
        }
    }
}
