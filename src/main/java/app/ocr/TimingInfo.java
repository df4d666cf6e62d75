package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

public final class TimingInfo extends zj implements pl {
    private static final TimingInfo DEFAULT_INSTANCE = new TimingInfo();
    private int flags;
    private long timestampMicros;
    private hk values = zl.d;

    static {
        zj.k(TimingInfo.class, DEFAULT_INSTANCE);
    }

    public static TimingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new am(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimingInfo();
            case 4:
                return new PoseRecord((TimingInfoMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
