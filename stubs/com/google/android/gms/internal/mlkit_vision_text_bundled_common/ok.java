// Stand-in for an ML Kit empty type that picks a constructor of the merged builder vk.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class ok {}
