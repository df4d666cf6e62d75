// Stand-in for ML Kit's immutable list, used here only as a field type.
package com.google.android.gms.internal.mlkit_vision_common;

public abstract class zzp {
}
