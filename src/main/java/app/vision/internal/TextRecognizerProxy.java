/*
 * Turns recognizer calls into binder transactions through a wrapped BaseBinderProxy, which writes
 * the interface token, recycles each request and rethrows any exception in the reply; each method
 * here recycles the reply it gets back.
 */
package app.vision.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

/**
 * A recognizer in another process, called through its binder: code 3 reads a picture, code 2
 * releases it.
 */
public final class TextRecognizerProxy extends TextRecognizerStub {
    private final BaseBinderProxy remote;

    public TextRecognizerProxy(IBinder binder) {
        remote = new BaseBinderProxy("com.google.mlkit.vision.text.aidls.ITextRecognizer", binder);
    }

    @Override
    public IBinder asBinder() {
        return remote.asBinder();
    }

    @Override
    public zzsg detect(IObjectWrapper picture, zzd metadata) throws RemoteException {
        Parcel data = remote.obtainParcel();
        ParcelWriter.write(data, picture);
        // This marks that a parcelable follows. It is always written, so metadata must not be
        // null.
        data.writeInt(1);
        metadata.writeToParcel(data, 0);
        Parcel reply = remote.transact(data, 3);
        // A reply that starts with 0 means there is no result, and null is returned.
        zzsg result = reply.readInt() == 0 ? null : zzsg.CREATOR.createFromParcel(reply);
        reply.recycle();
        return result;
    }

    @Override
    public void release() throws RemoteException {
        // No reply data is read; transact has already checked the reply for an exception.
        remote.transact(remote.obtainParcel(), 2).recycle();
    }
}
