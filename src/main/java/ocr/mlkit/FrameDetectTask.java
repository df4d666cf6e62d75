/*
 * Describes one finished detection as a log event. The constructor captures the task, the elapsed
 * time, the error code and the input image. buildEvent puts detection info, input image info and
 * client info into a RecognizerOptionsHolder, which goes into a LogEvent. The image size comes
 * from the bitmap allocation or from the first plane of a media image, and the slot type follows
 * whether the task's options use the thick client.
 */
package ocr.mlkit;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

import app.vision.internal.ClientInfo;
import app.vision.internal.DetectionInfo;
import app.vision.internal.DetectionInfoBuilder;
import app.vision.internal.EventSlots;
import app.vision.internal.InputImageInfo;
import app.vision.internal.LogEvent;
import app.vision.internal.LogEventSource;
import app.vision.internal.RecognizerOptionsHolder;
import holders.ClientInfoBuilder;
import options.OptionsBuilder;
import vision.VisionImage;

public final class FrameDetectTask implements LogEventSource {
    public final RecognizerTask detector;
    public final long durationMs;
    public final zzmv errorCode;
    public final VisionImage image;

    public FrameDetectTask(RecognizerTask detector, long durationMs, zzmv errorCode, VisionImage image) {
        this.detector = detector;
        this.durationMs = durationMs;
        this.errorCode = errorCode;
        this.image = image;
    }

    @Override
    public final LogEvent buildEvent() {
        OptionsBuilder optionsBuilder = new OptionsBuilder(3);
        DetectionInfoBuilder infoBuilder = new DetectionInfoBuilder();
        // Masking clears the sign bit so the duration is never negative.
        infoBuilder.durationMs = durationMs & 0x7fffffffffffffffL;
        infoBuilder.errorCode = errorCode;
        // isColdCall is read from RecognizerTask's static field when the event is built, not when
        // this task was created.
        infoBuilder.isColdCall = RecognizerTask.isColdCall;
        infoBuilder.isValid = Boolean.TRUE;
        infoBuilder.isComplete = Boolean.TRUE;
        optionsBuilder.detectionInfo = new DetectionInfo(infoBuilder);
        int mediaFormat = image.format;
        int imageSize;
        // Format -1 marks a bitmap input, whose size is its allocated byte count; the bitmap must
        // be non-null.
        if (mediaFormat == -1) {
            Bitmap bitmap = image.bitmap;
            Preconditions.checkNotNull(bitmap);
            imageSize = bitmap.getAllocationByteCount();
        } else if (mediaFormat != ImageFormat.YUV_420_888 && mediaFormat != ImageFormat.NV21 && mediaFormat != ImageFormat.YV12) {
            imageSize = 0;
        } else {
            Image.Plane[] planes = image.mediaImage != null ? image.mediaImage.image.getPlanes() : null;
            Preconditions.checkNotNull(planes);
            // The first plane's buffer limit is scaled by 3/2 to cover the chroma data of 4:2:0
            // layouts; a 640x480 Y plane with limit 307200 gives 460800.
            imageSize = (planes[0].getBuffer().limit() * 3) / 2;
        }
        androidx.appcompat.widget.g_2 format = new androidx.appcompat.widget.g_2();
        zzmg imageFormat = mediaFormat != -1 ? (mediaFormat != ImageFormat.YUV_420_888 ? (mediaFormat != ImageFormat.YV12 ? (mediaFormat != ImageFormat.NV16 ? (mediaFormat != ImageFormat.NV21 ? zzmg.UNKNOWN_FORMAT : zzmg.NV21) : zzmg.NV16) : zzmg.YV12) : zzmg.YUV_420_888) : zzmg.BITMAP;
        format.a = imageFormat;
        // Clears the sign bit: limit*3 overflows int for limits above 715827882, and the mask
        // keeps the logged size non-negative.
        format.b = imageSize & 0x7fffffff;
        optionsBuilder.imageInfo = new InputImageInfo(format);
        ClientInfoBuilder clientBuilder = new ClientInfoBuilder(5);
        detector.options.getModelName();
        clientBuilder.modelType = ModelTypes.fromValue(2);
        optionsBuilder.clientInfo = new ClientInfo(clientBuilder);
        RecognizerOptionsHolder opts = new RecognizerOptionsHolder(optionsBuilder);
        EventSlots slots = new EventSlots();
        // The thin or thick event type follows the options' thick-client flag.
        slots.third = detector.options.usesThickClient() ? zzmu.TYPE_THICK : zzmu.TYPE_THIN;
        slots.fourth = opts;
        return new LogEvent(slots, 0);
    }
}
