package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

public final class ProtoLongMessage extends zj implements pl {
    private static final ProtoLongMessage DEFAULT_INSTANCE;
    private int bitField;
    private long timestamp;
    private hk values;

    static {
        ProtoLongMessage instance = new ProtoLongMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoLongMessage.class, instance);
    }

    public ProtoLongMessage() {
        this.values = zl.d;
    }

    public static ProtoLongMessage getDefaultInstance() {
        return ProtoLongMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                return new am(ProtoLongMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoLongMessage();
            }
            case 4: {
                return new PoseRecord((LongMessageTag)null);
            }
            case 5: {
                return ProtoLongMessage.DEFAULT_INSTANCE;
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
