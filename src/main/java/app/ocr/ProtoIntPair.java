package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

public final class ProtoIntPair extends zj implements pl {
    private static final ProtoIntPair DEFAULT_INSTANCE;
    private int firstValue;
    private int secondValue;

    static {
        ProtoIntPair instance = new ProtoIntPair();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoIntPair.class, instance);
    }

    public static ProtoIntPair getDefaultInstance() {
        return ProtoIntPair.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", ""};
                return new am(ProtoIntPair.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoIntPair();
            }
            case 4: {
                return new ProtoWrapper((IntPairTag)null);
            }
            case 5: {
                return ProtoIntPair.DEFAULT_INSTANCE;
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
