// Stand-in for ML Kit's copy of the protobuf int encodings (default varint, zigzag, fixed).
package com.google.android.gms.internal.mlkit_vision_common;

public enum zzah {
    zza, zzb, zzc
}
