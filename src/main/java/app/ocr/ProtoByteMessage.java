package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

public final class ProtoByteMessage extends zj implements pl {
    private static final ProtoByteMessage DEFAULT_INSTANCE;
    private int mode;
    private hk items;
    private Object payload;
    private byte flags;

    static {
        ProtoByteMessage instance = new ProtoByteMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoByteMessage.class, instance);
    }

    public ProtoByteMessage() {
        this.mode = 0;
        this.flags = 2;
        this.items = zl.d;
    }

    public static ProtoByteMessage getDefaultInstance() {
        return ProtoByteMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return this.flags;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", com.google.android.gms.internal.mlkit_vision_text_bundled_common.d2_2.class};
                return new am(ProtoByteMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoByteMessage();
            }
            case 4: {
                return new PoseRecord((Object)null);
            }
            case 5: {
                return ProtoByteMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                this.flags = message == null ? ((byte)0) : 1;
                return null;
            }
            default: {
                this.flags = message == null ? ((byte)0) : 1;
                return null;
            }
        }
    }
}
