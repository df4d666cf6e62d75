package app.vision.internal;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder interfaces into requests.
 */
public final class ParcelWriter {
    /** The interface's binder, or null for none. */
    public static void write(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, and the reader gets null back.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
