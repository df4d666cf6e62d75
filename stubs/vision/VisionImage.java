// Stand-in for ML Kit's input image: a bitmap, or a camera frame with its size and rotation.
package vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.io.InputStream;

public final class VisionImage {
    /** -1 for a bitmap, else the frame's ImageFormat. */
    public final int format;
    public final Bitmap bitmap;
    public final MediaImage mediaImage;
    public final int width;
    public final int height;
    /** Clockwise degrees that turn the frame upright. */
    public final int rotation;

    /**
     * Takes no rotation, unlike ML Kit's InputImage.fromBitmap, which is given the clockwise
     * degrees; the bitmap is read as upright.
     */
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

    /** The picture at uri, turned upright by its EXIF orientation; a file that is no picture is refused. */
    public static VisionImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        int rotation;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not a picture: " + uri);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        return new VisionImage(ImageConvert.rotate(bitmap, rotation, bitmap.getWidth(), bitmap.getHeight()));
    }

    public static void checkRotation(int rotation) {
        Preconditions.checkArgument(rotation % 90 == 0 && rotation >= 0 && rotation < 360,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }

    /** What ML Kit records of each camera frame it is given; written to the log here. */
    public static void logInput(int format, int inputType, int height, int width, int size, int rotation, long startTime) {
        Log.d("VisionImage", "input format " + format + " type " + inputType + " " + width + "x" + height
                + " bytes " + size + " rotation " + rotation + " at " + startTime);
    }

    public static final class MediaImage {
        public final Image image;

        MediaImage(Image image) {
            this.image = image;
        }
    }
}
