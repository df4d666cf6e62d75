/*
 * Puts a recognizer from TesseractRecognizerCreator behind ImageDetector. open creates it once,
 * detect wraps the picture and its metadata and hands them over, and close releases it. A
 * RemoteException from the recognizer becomes an MlKitException with the INTERNAL code, so callers
 * handle a single exception type. detect needs open to have run first; with no recognizer the call
 * fails with NullPointerException.
 */
package ocr.mlkit;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;
import com.google.mlkit.common.MlKitException;

import app.vision.internal.TextRecognizerCreator;
import app.vision.internal.TextRecognizerStub;
import ocrengine.TesseractRecognizerCreator;
import recognition.RecognizedText;
import recognition.RecognizerOptions;
import vision.VisionImage;

/**
 * Reads text through a recognizer of the recognition module that ships with the app. Bitmaps and
 * YUV_420_888, NV21 and YV12 frames (their luma plane first) are handed over; other formats are
 * refused.
 */
public final class DefaultImageDetector implements ImageDetector {
    private final Context context;
    private TextRecognizerStub recognizer;

    public DefaultImageDetector(Context context, RecognizerOptions options, u_2 logger) {
        this.context = context;
    }

    @Override
    public void open() throws MlKitException {
        // A second open keeps the existing recognizer and creates nothing.
        if (recognizer != null) {
            return;
        }
        TextRecognizerCreator creator = new TesseractRecognizerCreator();
        try {
            recognizer = creator.newTextRecognizer(ObjectWrapper.wrap(context), new zzsi());
        } catch (RemoteException e) {
            throw new MlKitException("Failed to create text recognizer", MlKitException.INTERNAL, e);
        }
    }

    @Override
    public RecognizedText detect(VisionImage image) throws MlKitException {
        IObjectWrapper picture;
        // Format -1 takes the bitmap path.
        if (image.format == -1) {
            picture = ObjectWrapper.wrap(image.bitmap);
        } else if (image.format == ImageFormat.YUV_420_888 || image.format == ImageFormat.NV21
                || image.format == ImageFormat.YV12) {
            // For the three YUV formats the media image itself is handed over, not a bitmap.
            picture = ObjectWrapper.wrap(image.mediaImage.image);
        } else {
            // An unsupported format is refused with INVALID_ARGUMENT before the recognizer is
            // touched.
            throw new MlKitException("Unsupported image format: " + image.format, MlKitException.INVALID_ARGUMENT);
        }
        // The format, size, rotation and a timestamp from the monotonic boot clock travel with the
        // picture.
        zzd metadata = new zzd(image.format, image.width, image.height, image.rotation, SystemClock.elapsedRealtime());
        try {
            return new RecognizedText(recognizer.detect(picture, metadata), null);
        } catch (RemoteException e) {
            throw new MlKitException("Failed to run text recognizer", MlKitException.INTERNAL, e);
        }
    }

    @Override
    public void close() {
        if (recognizer == null) {
            return;
        }
        try {
            recognizer.release();
        } catch (RemoteException e) {
            // The recognizer is dropped either way.
        }
        // Cleared even after a RemoteException, so a later open builds a fresh recognizer and a
        // later close returns at once.
        recognizer = null;
    }
}
