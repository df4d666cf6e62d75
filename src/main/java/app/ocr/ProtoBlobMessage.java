package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gb_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

public final class ProtoBlobMessage extends zj implements pl {
    private static final ProtoBlobMessage DEFAULT_INSTANCE;
    private int bitField;
    private gb_2 header;
    private hk entries;
    private hk extras;

    static {
        ProtoBlobMessage instance = new ProtoBlobMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoBlobMessage.class, instance);
    }

    public ProtoBlobMessage() {
        hk empty = zl.d;
        this.entries = empty;
        this.extras = empty;
    }

    public static ProtoBlobMessage getDefaultInstance() {
        return ProtoBlobMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", xc_2.class, "", s9_2.class};
                return new am(ProtoBlobMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoBlobMessage();
            }
            case 4: {
                return new ProtoWrapper((BlobTag)null);
            }
            case 5: {
                return ProtoBlobMessage.DEFAULT_INSTANCE;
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
