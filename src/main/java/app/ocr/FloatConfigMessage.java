package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.am;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.pl;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zj;

/**
 * 包含一个 long 值和一个 float 阈值的配置消息
 */
public final class FloatConfigMessage extends zj implements pl {

    private static final FloatConfigMessage DEFAULT_INSTANCE;

    /**
     * 存储一些标记
     */
    private int bitField0;
    private long timestamp;  // 时间戳
    private float threshold;  // 阈值

    public FloatConfigMessage() {

        this.threshold = 0.5F;
    }

    static {
        FloatConfigMessage instance;
        instance = new FloatConfigMessage();
        DEFAULT_INSTANCE = instance;
        zj.k(FloatConfigMessage.class, instance);
    }

    public static FloatConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(zj argument, int i) {
        int operation = i - 1;
        var empty = "";
        byte result = 1;
        var objects = new Object[3];
        objects[0] = empty;
        objects[1] = empty;
        objects[2] = empty;
        if (operation != 0) {
            if (operation == 2){
                FloatConfigMessage defInstance = DEFAULT_INSTANCE;
                return new am(defInstance, "",objects);
            }
            if (operation == 3){
                return new FloatConfigMessage();
            }
            if (operation == 4){
                return new TextBuilder();
            }
            if (operation == 5){
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return result;
    }
}
