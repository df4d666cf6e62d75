// Stand-in for ML Kit's logged image-info builder (format and byte size), merged here by the minifier.
package androidx.appcompat.widget;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;

public final class g_2 {
    public zzmg a;
    public int b;
}
