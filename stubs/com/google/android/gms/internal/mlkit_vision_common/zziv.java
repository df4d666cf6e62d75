// Stand-in for one of ML Kit's vision event enums, used here only as a field type.
package com.google.android.gms.internal.mlkit_vision_common;

public enum zziv {
}
