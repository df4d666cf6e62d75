package app.vision.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

/**
 * A recognizer made by the recognition module: reads the text of one wrapped picture at a time.
 */
public abstract class TextRecognizerStub extends BinderStub {
    /**
     * Returns the text read from one picture, or null when the remote side sends none.
     */
    public abstract zzsg detect(IObjectWrapper picture, zzd metadata) throws RemoteException;

    public abstract void release() throws RemoteException;
}
