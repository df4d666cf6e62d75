package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

public final class ProtoBoolMessage extends zj implements pl {
    private static final ProtoBoolMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;

    static {
        ProtoBoolMessage instance = new ProtoBoolMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoBoolMessage.class, instance);
    }

    public static ProtoBoolMessage getDefaultInstance() {
        return ProtoBoolMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", ""};
                return new am(ProtoBoolMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoBoolMessage();
            }
            case 4: {
                return new PoseRecord((BoolMessageTag)null);
            }
            case 5: {
                return ProtoBoolMessage.DEFAULT_INSTANCE;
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
