package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

/**
 * 包含 LabelMessage 列表的消息。
 */
public final class ElementListMessage extends zj implements pl {

    private static final ElementListMessage DEFAULT_INSTANCE;

    private hk elements;

    public ElementListMessage() {

        this.elements = zl.d;
    }

    static {
        ElementListMessage instance;
        instance = new ElementListMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(ElementListMessage.class, instance);
    }

    public static ElementListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(zj argument, int i) {
        var empty = "";
        int operation = i - 1;
        byte result = 1;
        if (operation != 0) {

            if (operation == 2){
                ElementListMessage defInstance = DEFAULT_INSTANCE;
                return new am(defInstance,
                        "",
                        new Object[] {empty,
                                LabelMessage.class});
            }
            if (operation == 3){
                return new ElementListMessage();
            }
            if (operation == 4){
                return new TextBuilder(6, 0);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }
}
