package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

public final class TextBlockList extends zj<TextBlockList, ProtoWrapper> implements pl {
    private static final TextBlockList DEFAULT_INSTANCE = new TextBlockList();
    private int bitField0;
    private hk contourRecords = zl.d;
    private String text = "";

    static {
        zj.k(TextBlockList.class, DEFAULT_INSTANCE);
    }

    public static TextBlockList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new am(DEFAULT_INSTANCE, "", new Object[]{"", "", ContourRecord.class, ""});
            case 3:
                return new TextBlockList();
            case 4:
                return new ProtoWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
