// Stand-in for an ML Kit text engine message that the app.ocr messages hold as a field.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class d2_2 {}
