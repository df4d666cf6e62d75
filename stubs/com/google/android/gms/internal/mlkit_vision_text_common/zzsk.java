// Stand-in for ML Kit's symbol parcel: text, box and corners.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class zzsk {
    /** Text, box and corners under ids 1 to 3. */
    public static final Parcelable.Creator<zzsk> CREATOR = new Parcelable.Creator<zzsk>() {
        @Override
        public zzsk createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            zzsk symbol = new zzsk();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = SafeParcelReader.getFieldId(header);
                if (id == 1) {
                    symbol.a = SafeParcelReader.createString(parcel, header);
                } else if (id == 2) {
                    symbol.b = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                } else if (id == 3) {
                    symbol.c = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return symbol;
        }

        @Override
        public zzsk[] newArray(int size) {
            return new zzsk[size];
        }
    };

    public String a;
    public Rect b;
    public List<Point> c;
}
