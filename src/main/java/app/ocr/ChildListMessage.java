package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

/**
 * 包含 TimingMessage 列表的消息。
 */
public final class ChildListMessage extends zj implements pl {

    // 默认实例。
    private static final ChildListMessage DEFAULT_INSTANCE;

    // 子元素列表。
    private hk children;

    public ChildListMessage() {
        this.children = zl.d;
    }

    static {
        ChildListMessage instance;
        instance = new ChildListMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ChildListMessage.class, instance);
    }

    public static ChildListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(zj argument, int i) {
        var empty = "";
        int operation = i - 1;
        byte result = 1;
        if (operation != 0) {
            Object[] objects = new Object[2];
            objects[0] = empty;
            objects[1] = TimingMessage.class;
            if (operation == 2){
                var defaultInstance = DEFAULT_INSTANCE;
                return new am(defaultInstance, empty, objects);
            }
            if (operation == 3){
                return new ChildListMessage();
            }
            if (operation == 4){
                return new TextBuilder(7, 0);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }
}
