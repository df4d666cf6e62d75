package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

/**
 * 包含 kind、label 和 payload 字段的消息。
 */
public final class LabelMessage extends zj implements pl {

    private static final LabelMessage DEFAULT_INSTANCE;

    private int bitField0;
    private Object payload;

    private int kind;

    private String label;  // 标签

    public LabelMessage() {

        this.kind = 0;
        this.label = "";
    }

    static {
        LabelMessage instance;
        instance = new LabelMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(LabelMessage.class, instance);
    }

    public static LabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(zj argument, int i) {
        var empty = "";
        int operation = i - 1;
        byte result = 1;
        Object[] objects = new Object[5];
        objects[0] = empty;
        objects[1] = empty;
        objects[2] = empty;
        objects[3] = empty;
        objects[4] = ChildListMessage.class;
        if (operation != 0) {
            if (operation == 2){
                LabelMessage defInstance = DEFAULT_INSTANCE;
                return new am(defInstance, empty, objects);
            }
            if (operation == 3){
                return new LabelMessage();
            }
            if (operation == 4){
                return new ProtoWrapper((LabelMarker) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }
}
