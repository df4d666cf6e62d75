package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.uc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

public final class ProtoSixFieldMessage extends zj implements pl {
    private static final ProtoSixFieldMessage DEFAULT_INSTANCE;
    private int bitField;
    private Object name;
    private uc_2 details;
    private int kind;

    static {
        ProtoSixFieldMessage instance = new ProtoSixFieldMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoSixFieldMessage.class, instance);
    }

    public ProtoSixFieldMessage() {
        this.kind = 0;
    }

    public static ProtoSixFieldMessage getDefaultInstance() {
        return ProtoSixFieldMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", "", e9_2.class, k4_2.class};
                return new am(ProtoSixFieldMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoSixFieldMessage();
            }
            case 4: {
                return new ProtoWrapper((SixFieldTag)null);
            }
            case 5: {
                return ProtoSixFieldMessage.DEFAULT_INSTANCE;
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
