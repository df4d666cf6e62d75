package app.vision.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client-side binder proxy; the descriptor string has to match the remote interface exactly, or
 * the call is rejected.
 */
public final class RecognizerCreatorProxy extends BaseBinderProxy implements NativeTextRecognizerCreator {
    public RecognizerCreatorProxy(IBinder iBinder) {
        super("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator", iBinder);
    }

    @Override // app.vision.internal.NativeTextRecognizerCreator
    public final NativeTextRecognizer recognize(IObjectWrapper wrapper, zzp options) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.write(obtainParcel, wrapper);
        // A 1 marks a non-null parcelable ahead of its contents; the options are written
        // unconditionally, so a null options value fails here.
        obtainParcel.writeInt(1);
        options.writeToParcel(obtainParcel, 0);
        // Transaction code 1 selects the remote method.
        Parcel transactAndReceive = transact(obtainParcel, 1);
        IBinder binder = transactAndReceive.readStrongBinder();
        NativeTextRecognizer nativeTextRecognizer = null;
        if (binder != null) {
            // A binder from the same process gives back its local object; otherwise calls go
            // through a new proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            if (queryLocalInterface instanceof NativeTextRecognizer) {
                nativeTextRecognizer = (NativeTextRecognizer) queryLocalInterface;
            } else {
                nativeTextRecognizer = new NativeTextRecognizer(binder);
            }
        }
        // Recycled only after the binder has been read. Returns null when the remote side sent no
        // binder.
        transactAndReceive.recycle();
        return nativeTextRecognizer;
    }
}
