package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zl;

/**
 * 类似 FlagNameMessage，存储文本及其标记。
 */
public final class FlaggedTextMessage extends zj implements pl {

    private static final FlaggedTextMessage DEFAULT_INSTANCE;

    private boolean enabled;
    private hk language;  // 语言配置
    private String text;  //标记的文本

    /**
     * 一个标志位，用来表示不同的状态或条件。
     */
    private int bitField0;

    public FlaggedTextMessage() {
        this.text = "";
        this.language = zl.d;
    }

    static {
        FlaggedTextMessage instance;
        instance = new FlaggedTextMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(FlaggedTextMessage.class, instance);
    }

    public static FlaggedTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(zj argument, int i) {
        var empty = "";
        int operation = i - 1;
        byte result = 1;
        if (operation != 0) {
            Object[] objects = new Object[4];
            objects[0] = empty;
            objects[1] = empty;
            objects[2] = empty;
            objects[3] = empty;

            if (operation == 2){
                return new am(DEFAULT_INSTANCE,
                        "", objects);
            }if (operation == 3){
                return new FlaggedTextMessage();
            }
            if (operation == 4){
                return new ProtoWrapper((FlaggedTextMarker) null);
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }
}
