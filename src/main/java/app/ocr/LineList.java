package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

public final class LineList extends zj implements pl {
    private static final LineList DEFAULT_INSTANCE = new LineList();
    private hk entries = zl.d;

    static {
        zj.k(LineList.class, DEFAULT_INSTANCE);
    }

    public static LineList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new am(DEFAULT_INSTANCE, "", new Object[]{"", ResultDefaults.class});
            case 3:
                return new LineList();
            case 4:
                return new PoseRecord((LineListMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
