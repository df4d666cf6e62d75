// Stand-in for ML Kit's image conversion helper: a bitmap turned by a multiple of 90 degrees.
package vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class ImageConvert {
    /** The width x height part of the bitmap turned clockwise by degrees; the bitmap itself when there is nothing to turn. */
    public static Bitmap rotate(Bitmap bitmap, int degrees, int width, int height) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
