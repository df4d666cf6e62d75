/*
 * Rebuilds a zzd from a SafeParcelable Parcel: the object header gives the end offset, the loop
 * reads each field header up to it, keeps five numeric fields, skips unknown ids and then checks
 * it stopped exactly at the end.
 */
package app.vision.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;

public final class ImageInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int r = SafeParcelReader.validateObjectHeader(parcel);
        long timestampMs = 0;
        int rotation = 0;
        int height = 0;
        int width = 0;
        int format = 0;
        while (parcel.dataPosition() < r) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which are the field id; for
            // example, a header whose low half is 5 reads a long into timestampMs, and id 1 falls
            // through to the skip branch.
            char c = (char) readInt;
            if (c == 2) {
                format = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                width = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 4) {
                height = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 5) {
                timestampMs = SafeParcelReader.readLong(parcel, readInt);
            } else if (c != 6) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                rotation = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, r);
        // Constructor order differs from id order: rotation (id 6) precedes timestampMs (id 5);
        // fields absent from the parcel stay 0.
        return new zzd(format, width, height, rotation, timestampMs);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
