/*
 * Rebuilds a zzsg from a SafeParcelable Parcel, reading a String under field id 1 and, under id 2,
 * a typed list unparceled through zzsa.CREATOR; any other id is skipped.
 */
package app.vision.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

import java.util.ArrayList;

public final class RecognizedTextCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int r = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList blocks = null;
        String text = null;
        while (parcel.dataPosition() < r) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                text = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                blocks = SafeParcelReader.createTypedList(parcel, readInt, zzsa.CREATOR);
            }
        }
        // Fails if reading did not end exactly at the object's end offset; fields absent from the
        // parcel leave text or the list null.
        SafeParcelReader.ensureAtEnd(parcel, r);
        return new zzsg(text, blocks);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzsg[i];
    }
}
