package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ia_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ja_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ka_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

public final class ProtoTripleMessage extends zj implements pl {
    private static final ProtoTripleMessage DEFAULT_INSTANCE;
    private int bitField;
    private ia_2 shape;
    private ka_2 style;
    private ja_2 color;

    static {
        ProtoTripleMessage instance = new ProtoTripleMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoTripleMessage.class, instance);
    }

    public static ProtoTripleMessage getDefaultInstance() {
        return ProtoTripleMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", ""};
                return new am(ProtoTripleMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoTripleMessage();
            }
            case 4: {
                return new ProtoWrapper((ParcelUtil)null);
            }
            case 5: {
                return ProtoTripleMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
