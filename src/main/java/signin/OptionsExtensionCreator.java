/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel. It reads the object header
 * to find where the data ends, then walks field headers until that point: ids 1 and 2 supply ints,
 * id 3 supplies a Bundle and other ids are skipped. Afterwards it checks that reading stopped
 * exactly at the end.
 */
package signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Google 选项扩展创建器类，支持从 Parcel 创建扩展选项对象
 */
public final class OptionsExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object's data, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: both ints stay 0 and the bundle stays null.
        int second = 0;
        int first = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int c = SafeParcelReader.getFieldId(header);
            if (c == 1) {
                first = SafeParcelReader.readInt(parcel, header);
            } else if (c == 2) {
                second = SafeParcelReader.readInt(parcel, header);
            } else if (c != 3) {
                // Unknown ids are skipped by their size, so a parcel carrying extra fields still
                // parses.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Throws if the loop read past the end offset, which protects against mismatched field
        // sizes.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(first, second, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives Parcelable arrays the concrete element type instead of Object.
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
