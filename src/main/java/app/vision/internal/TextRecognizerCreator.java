/*
 * Binder interface whose one call builds a text recognizer from a wrapped object and options, and
 * may fail with RemoteException.
 */
package app.vision.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface TextRecognizerCreator extends IInterface {
    TextRecognizerStub newTextRecognizer(IObjectWrapper wrapper, zzsi options) throws RemoteException;
}
