// Stand-in for ML Kit's logged image-info builder (format and byte size), which ML Kit's build places in this package.
package androidx.appcompat.widget;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmg;

public final class g_2 {
    public zzmg a;
    public int b;
}
