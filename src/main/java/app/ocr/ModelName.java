package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.mk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

public final class ModelName extends zj implements pl {
    private static final ModelName DEFAULT_INSTANCE = new ModelName();
    private int flags;
    private String code = "";

    static {
        zj.k(ModelName.class, DEFAULT_INSTANCE);
    }

    public static ModelName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite runtime hook: init state, message info, new instance, builder or default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object obj = "";
                return new am(DEFAULT_INSTANCE, "", new Object[]{obj, obj});
            case 3:
                return new ModelName();
            case 4:
                return new vk((mk) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
