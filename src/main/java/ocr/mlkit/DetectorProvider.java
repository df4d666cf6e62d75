/*
 * Builds one text-recognition task for each RecognizerOptions key. create picks a detector
 * implementation from the installed Play services version and the options' thick-client flag. It
 * then wraps that detector in a RecognizerTask with a logger named after the options.
 */
package ocr.mlkit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_text_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_common.v_2;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import recognition.RecognizerOptions;

public final class DetectorProvider extends LazyInstanceMap {
    public final MlKitContext mlKitContext;

    public DetectorProvider(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    public final Object create(Object arg) {
        RecognizerOptions request = (RecognizerOptions) arg;
        // The logger is shared by the default detector and the task, so their log events carry the
        // options' logging name.
        u_2 logger = v_2.d(request.getLoggingName());
        // Older Play services fall back to the legacy detector unless the options ask for the thick client.
        Context appContext = mlKitContext.getApplicationContext();
        // Stays 0 when the package is missing, so the version test fails and only the thick-client
        // flag can select DefaultImageDetector.
        int gmsVersion = 0;
        try {
            gmsVersion = appContext.getPackageManager()
                    .getPackageInfo("com.google.android.gms", 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
        }
        ImageDetector detectorImpl;
        if (gmsVersion >= 204700000 || request.usesThickClient()) {
            detectorImpl = new DefaultImageDetector(appContext, request, logger);
        } else {
            detectorImpl = new LegacyImageDetector(appContext);
        }
        // Both detector kinds are wrapped with the same logger and request.
        return new RecognizerTask(logger, detectorImpl, request);
    }
}
