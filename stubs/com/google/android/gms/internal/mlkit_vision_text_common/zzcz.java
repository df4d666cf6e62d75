// Stand-in for the text module's copy of the protobuf int encodings (default varint, zigzag, fixed).
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzcz {
    zza, zzb, zzc
}
