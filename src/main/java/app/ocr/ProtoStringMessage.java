package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

public final class ProtoStringMessage extends zj implements pl {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private boolean active;
    private int version;
    private q5_2 metadata;
    private String text;

    static {
        ProtoStringMessage instance = new ProtoStringMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ProtoStringMessage.class, instance);
    }

    public ProtoStringMessage() {
        this.text = "";
    }

    public static ProtoStringMessage getDefaultInstance() {
        return ProtoStringMessage.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj
    public final Object o(zj message, int operation) {
        switch(operation - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", "", "", "", "", ZeroOneCheckerB.INSTANCE};
                return new am(ProtoStringMessage.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoStringMessage();
            }
            case 4: {
                return new PoseRecord((StringMessageTag)null);
            }
            case 5: {
                return ProtoStringMessage.DEFAULT_INSTANCE;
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
