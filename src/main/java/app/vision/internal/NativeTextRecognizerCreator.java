package app.vision.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

/**
 * Binder interface of Play services' older text module that creates its recognizer.
 */
public interface NativeTextRecognizerCreator extends IInterface {
    /**
     * The wrapper and options go to the remote side; a failed call surfaces as RemoteException.
     */
    NativeTextRecognizer newTextRecognizer(IObjectWrapper wrapper, zzp options) throws RemoteException;
}
