// Stand-in for ML Kit's text-block parcel: text, box, corners, language and its lines.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class zzsa {
    /** Laid out as a line is (see TextLineCreator), with the block's lines under id 5. */
    public static final Parcelable.Creator<zzsa> CREATOR = new Parcelable.Creator<zzsa>() {
        @Override
        public zzsa createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Object[] fields = new Object[8];
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = SafeParcelReader.getFieldId(header);
                if (id == 1 || id == 4) {
                    fields[id] = SafeParcelReader.createString(parcel, header);
                } else if (id == 2) {
                    fields[id] = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                } else if (id == 3) {
                    fields[id] = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
                } else if (id == 5) {
                    fields[id] = SafeParcelReader.createTypedList(parcel, header, zzse.CREATOR);
                } else if (id == 6 || id == 7) {
                    fields[id] = SafeParcelReader.readFloat(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzsa(fields[6] == null ? 0f : (Float) fields[6], fields[7] == null ? 0f : (Float) fields[7],
                    (Rect) fields[2], (String) fields[1], (String) fields[4], (List<Point>) fields[3], (List<zzse>) fields[5]);
        }

        @Override
        public zzsa[] newArray(int size) {
            return new zzsa[size];
        }
    };

    public final String a;
    public final Rect b;
    public final List<Point> c;
    public final String d;
    public final List<zzse> e;
    public final float f;
    public final float g;

    public zzsa(float angle, float confidence, Rect box, String text, String language, List<Point> corners, List<zzse> lines) {
        this.a = text;
        this.b = box;
        this.c = corners;
        this.d = language;
        this.e = lines;
        this.f = angle;
        this.g = confidence;
    }
}
