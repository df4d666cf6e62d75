/*
 * EnumVerifier that accepts only 0, 1 and 2, shared through one instance created at class load.
 */
package app.ocr;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * 该类用于验证给定的不同参数值是否在指定的范围内。验证参数的值是否属于 0、1 或 2 之间的有效值。
 */
public final class ValueRangeVerifier implements EnumVerifier {

    // 单例实例
    public static final ValueRangeVerifier INSTANCE;

    // 静态代码块，在类第一次加载时创建单例实例。
    static {
        INSTANCE = new ValueRangeVerifier();
    }

    // 方法用来验证值是否为0, 1, 或者 2
    @Override
    public final boolean isInRange(int i) {
        boolean valid;
        // For example, 2 returns true, while 3 or -1 returns false.
        valid = (i == 0) || (i == 1) || (i == 2);
        return valid;
    }
}
