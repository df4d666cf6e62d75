/*
 * Client-side binder proxy that asks a remote creator for a text recognizer. The call packs the
 * wrapper and options into a parcel, transacts with code 2 and turns the returned binder into a
 * recognizer, or null if none came back.
 */
package app.vision.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class TextRecognizerCreatorProxy extends BaseBinderProxy implements TextRecognizerCreator {
    public TextRecognizerCreatorProxy(IBinder binder) {
        super("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator", binder);
    }

    @Override  // com.google.mlkit.vision.text.aidls.ITextRecognizerCreator
    public final TextRecognizerStub newTextRecognizer(IObjectWrapper wrapper, zzsi options) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.write(parcel, wrapper);
        // The 1 written before the options is the AIDL marker for a non-null parcelable.
        parcel.writeInt(1);
        options.writeToParcel(parcel, 0);
        Parcel reply = transact(parcel, 2);
        // A null binder in the reply yields a null recognizer rather than an exception.
        IBinder binder = reply.readStrongBinder();
        TextRecognizerStub recognizer;
        if (binder == null) {
            recognizer = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            // A stub found in this process is used directly; any other binder is wrapped in a
            // proxy.
            recognizer = localInterface instanceof TextRecognizerStub ? (TextRecognizerStub) localInterface : new TextRecognizerProxy(binder);
        }
        reply.recycle();
        return recognizer;
    }
}
