package app.vision.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote binder interface: requests carry the interface's descriptor, and a reply
 * that holds an exception throws it.
 */
public class BaseBinderProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    public BaseBinderProxy(String descriptor, IBinder remote) {
        this.descriptor = descriptor;
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The descriptor must be written first; the remote side checks it before reading the rest
        // of the request.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request under the code and returns the reply; the request is recycled. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows here an exception that the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not reuse it.
            data.recycle();
        }
    }
}
