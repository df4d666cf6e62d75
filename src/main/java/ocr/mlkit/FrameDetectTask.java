package ocr.mlkit;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

import app.vision.internal.ClientConfig;
import app.vision.internal.ConfigHolder;
import app.vision.internal.ImageInfo;
import app.vision.internal.ImageSourceConfig;
import app.vision.internal.OptionsProvider;
import app.vision.internal.RecognizerHolder;
import app.vision.internal.RecognizerOptionsHolder;
import app.vision.internal.ResultSink;
import holders.ClientInfoBuilder;
import options.OptionsBuilder;
import vision.VisionImage;

public final class FrameDetectTask implements OptionsProvider {
    public final RecognizerTask detector;
    public final long timestamp;
    public final zzmv options;
    public final VisionImage image;

    public FrameDetectTask(RecognizerTask detector, long timestamp, zzmv options, VisionImage image) {
        this.detector = detector;
        this.timestamp = timestamp;
        this.options = options;
        this.image = image;
    }

    @Override
    public final ConfigHolder getOptions() {
        RecognizerTask detector = this.detector;
        long timestamp = this.timestamp;
        zzmv options = this.options;
        VisionImage image = this.image;
        OptionsBuilder optionsBuilder = new OptionsBuilder(3);
        ImageInfo detectionInfo = new ImageInfo();
        // Masking clears the sign bit so the timestamp is never negative.
        detectionInfo.timestamp = timestamp & 0x7fffffffffffffffL;
        detectionInfo.options = options;
        detectionInfo.sharedFlag = RecognizerTask.sharedFlag;
        Boolean scaled = Boolean.TRUE;
        // Both flags are always set to TRUE.
        detectionInfo.isValid = scaled;
        detectionInfo.isComplete = scaled;
        ImageSourceConfig imageSourceConfig = new ImageSourceConfig(detectionInfo);
        optionsBuilder.detector = imageSourceConfig;
        int mediaFormat = image.format;
        int imageSize;
        // Format -1 marks a bitmap input, sized by its allocated byte count.
        if (mediaFormat == -1) {
            Bitmap bitmap = image.bitmap;
            Preconditions.checkNotNull(bitmap);
            imageSize = bitmap.getAllocationByteCount();
        } else if (mediaFormat != 35 && mediaFormat != 17 && mediaFormat != 842094169) {
            // Other formats, including NV16, report a size of 0.
            imageSize = 0;
        } else {
            Image.Plane[] planes = image.mediaImage != null ? image.mediaImage.image.getPlanes() : null;
            Preconditions.checkNotNull(planes);
            // YUV_420_888 size is the first plane's limit times 1.5, e.g. 640×480 luma gives
            // 307200 × 3 / 2 = 460800 bytes.
            imageSize = (planes[0].getBuffer().limit() * 3) / 2;
        }
        androidx.appcompat.widget.g_2 format = new androidx.appcompat.widget.g_2();
        // 17 maps to NV21, 16 to NV16, 842094169 to YV12, 35 to YUV_420_888 and -1 to BITMAP;
        // anything else is UNKNOWN_FORMAT.
        zzmg imageFormat = mediaFormat != -1 ? (mediaFormat != 35 ? (mediaFormat != 842094169 ? (mediaFormat != 16 ? (mediaFormat != 17 ? zzmg.UNKNOWN_FORMAT : zzmg.NV21) : zzmg.NV16) : zzmg.YV12) : zzmg.YUV_420_888) : zzmg.BITMAP;
        format.a = imageFormat;
        // Clearing the sign bit keeps the reported size non-negative.
        format.b = Integer.valueOf(imageSize).intValue() & 0x7fffffff;
        optionsBuilder.options = new ResultSink(format);
        ClientInfoBuilder metadata = new ClientInfoBuilder(5);
        // The model name is fetched but its value is discarded.
        detector.options.getModelName();
        metadata.modelType = ModelTypes.fromValue(2);
        optionsBuilder.client = new ClientConfig(metadata);
        RecognizerOptionsHolder opts = new RecognizerOptionsHolder(optionsBuilder);
        RecognizerHolder optsHolder = new RecognizerHolder();
        // The client type follows the request's thick-client setting, matching how
        // DetectorProvider chose the detector.
        optsHolder.third = detector.options.usesThickClient() ? zzmu.TYPE_THICK : zzmu.TYPE_THIN;
        optsHolder.fourth = opts;
        return new ConfigHolder(optsHolder, 0);
    }
}
