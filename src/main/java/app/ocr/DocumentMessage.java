package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

/**
 * 描述布局相关的信息。
 */

public final class DocumentMessage extends zj implements pl {

    // 默认实例
    private static final DocumentMessage DEFAULT_INSTANCE;
    private hk symbols;
    private hk words;
    private bf style;
    private String id;
    private a9_2 layout;  // 布局信息
    private hk lines;
    private int bitField0;

    public DocumentMessage() {
        this.id = "";
        var list = zl.d;
        this.lines = list;
        this.words = list;
        this.symbols = list;
    }

    static {
        DocumentMessage instance;
        instance = new DocumentMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(DocumentMessage.class, instance);
    }

    public static DocumentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(zj argument, int i) {
        var empty = "";
        int operation = i - 1;
        if (operation != 0) {
            var objects = new Object[7];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = empty;
            objects[3] = empty;
            objects[4] = empty;
            objects[5] = empty;
            objects[6] = empty;
            if (operation == 2){
                DocumentMessage defInstance = DEFAULT_INSTANCE;
                return new am(defInstance,
                        empty,
                        objects);
            }
            if (operation == 3){
                return new DocumentMessage();
            }
            if (operation == 4){
                return new ProtoWrapper((DocumentMarker) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return (byte) 1;
    }
}
