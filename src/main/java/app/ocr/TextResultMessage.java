package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.lk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.vk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

/**
 * 包含 number、text 和 blocks 字段的消息。
 */
public final class TextResultMessage extends zj implements pl {

    private static final TextResultMessage DEFAULT_INSTANCE;

    private int bitField0;

    private hk blocks;  // 块列表

    private String text; // 文本

    private int number;

    public TextResultMessage() {

        this.text = "";
        this.blocks = zl.d;
    }

    static {
        TextResultMessage instance;
        instance = new TextResultMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(TextResultMessage.class, instance);
    }

    public static TextResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getNumber() {
        return this.number;
    }

    public final hk getBlocks() {
        return this.blocks;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final Object o(zj argument, int i) {
        var empty = "";
        int operation = i - 1;
        byte result = 1;
        var objects = new Object[5];
        objects[0] = empty;
        objects[1] = empty;
        objects[2] = empty;
        objects[3] = empty;
        objects[4] = TextBlockList.class;
        if (operation != 0) {

            if (operation == 2){
                TextResultMessage defInstance = DEFAULT_INSTANCE;
                return new am(defInstance, "", objects);
            }
            if (operation == 3){
                return new TextResultMessage();
            }
            if (operation == 4){
                return new vk((lk) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }

    public static TextResultMessage parseFrom(byte[] bytes, wi registry) throws zbuw {
        return (TextResultMessage) zj.s(DEFAULT_INSTANCE, bytes, registry);
    }
}
