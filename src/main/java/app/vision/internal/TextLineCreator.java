/*
 * Rebuilds a zzse from a SafeParcelable Parcel: validateObjectHeader gives the end offset, the
 * loop dispatches on each field header, unknown ids are skipped, and ensureAtEnd confirms the
 * reads stopped at that offset.
 */
package app.vision.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;

import java.util.ArrayList;

/**
 * Same SafeParcelable read loop as the word creator, but here field 5 is a list of zzsc and the
 * floats are ids 6 and 7.
 */
public final class TextLineCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int r = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields the parcel omits: both floats stay 0.0f, while the text strings, the
        // Rect and both lists stay null.
        float angle = 0.0f;
        float confidence = 0.0f;
        Rect box = null;
        String text = null;
        String language = null;
        ArrayList corners = null;
        ArrayList elements = null;
        while (parcel.dataPosition() < r) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, the field id; for example, a
            // header whose low half is 6 reads a float into angle.
            switch ((char) readInt) {
                case 1:
                    text = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    box = SafeParcelReader.createParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    corners = SafeParcelReader.createTypedList(parcel, readInt, Point.CREATOR);
                    break;
                case 4:
                    language = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    elements = SafeParcelReader.createTypedList(parcel, readInt, zzsc.CREATOR);
                    break;
                case 6:
                    angle = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    confidence = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, r);
        // Arguments follow the zzse constructor, not id order: angle (6) and confidence (7) first,
        // then box (2), text (1), language (4), corners (3) and elements (5).
        return new zzse(angle, confidence, box, text, language, corners, elements);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzse[i];
    }
}
