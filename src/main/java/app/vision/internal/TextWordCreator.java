/*
 * Rebuilds a zzsc from a SafeParcelable Parcel: the header gives the end offset, the loop reads a
 * String, Rect, Point list, language String, two floats and a zzsk list by field id, skips unknown
 * ids, and checks it ended exactly at the offset. TextLineCreator reads its field 5 list with
 * zzsc.CREATOR, the type returned here.
 */
package app.vision.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;

import java.util.ArrayList;

public final class TextWordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int r = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for the Rect, strings and
        // lists, and 0.0f for the floats.
        Rect box = null;
        String text = null;
        String language = null;
        ArrayList corners = null;
        ArrayList symbols = null;
        float angle = 0.0f;
        float confidence = 0.0f;
        while (parcel.dataPosition() < r) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field; for example, low half 7 reads a
            // list unparceled through zzsk.CREATOR.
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
                    angle = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 6:
                    confidence = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    symbols = SafeParcelReader.createTypedList(parcel, readInt, zzsk.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, r);
        // Constructor order is angle (5), confidence (6), box (2), text (1), language (4), corners
        // (3), symbols (7), not id order.
        return new zzsc(angle, confidence, box, text, language, corners, symbols);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzsc[i];
    }
}
