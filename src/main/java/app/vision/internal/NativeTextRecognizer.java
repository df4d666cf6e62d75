package app.vision.internal;

import android.os.IBinder;

/**
 * Client side of the recognizer that Play services' older text module creates.
 */
public final class NativeTextRecognizer extends BaseBinderProxy {
    public NativeTextRecognizer(IBinder remote) {
        // Every request carries this descriptor, so it must match the remote interface exactly.
        super("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", remote);
    }
}
