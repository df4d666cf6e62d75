/*
 * Client-side Binder proxy that asks a remote creator for a NativeTextRecognizer.
 * newTextRecognizer writes the wrapper, an int 1 and the options into a request parcel, sends
 * transaction 1, and turns the binder in the reply into a NativeTextRecognizer.
 */
package app.vision.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RecognizerCreatorProxy extends BaseBinderProxy implements NativeTextRecognizerCreator {
    public RecognizerCreatorProxy(IBinder iBinder) {
        super("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", iBinder);
    }

    @Override // app.vision.internal.NativeTextRecognizerCreator
    public final NativeTextRecognizer newTextRecognizer(IObjectWrapper wrapper, zzp options) throws RemoteException {
        Parcel request = obtainParcel();
        ParcelWriter.write(request, wrapper);
        request.writeInt(1);
        options.writeToParcel(request, 0);
        Parcel response = transact(request, 1);
        IBinder binder = response.readStrongBinder();
        NativeTextRecognizer nativeTextRecognizer = null;
        if (binder != null) {
            // queryLocalInterface returns the in-process object when the binder is local, so no
            // wrapper is needed; a remote binder gets a new NativeTextRecognizer built around it.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            if (localInterface instanceof NativeTextRecognizer) {
                nativeTextRecognizer = (NativeTextRecognizer) localInterface;
            } else {
                nativeTextRecognizer = new NativeTextRecognizer(binder);
            }
        }
        // The reply is recycled only after its binder has been read; a null binder yields a null
        // result.
        response.recycle();
        return nativeTextRecognizer;
    }
}
