/*
 * Accepts only 0, 1 and 2 as valid enum numbers, so 3 or -1 return false. DetectorOptions hands
 * its single instance to the protobuf runtime.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

public final class ModeValidator implements EnumVerifier {
    public static final ModeValidator INSTANCE = new ModeValidator();

    @Override
    public final boolean isInRange(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
            }
        }
        return true;
    }
}
