package tv.telvador.playback.playback_manager.util;

public class LimitUtils {
    /**
     * 根据上下限取值
     *
     * @param srcValue 原始值
     * @param minLimit 下限
     * @param maxLimit 上限
     * @return 根据限制取得的值
     */
    public static long takeValueByLimit(long srcValue, long minLimit, long maxLimit) {
        // Inverted bounds return the value unclamped. Example: (15, 0, 10) gives 10, (-3, 0, 10)
        // gives 0, (5, 10, 0) gives 5.
        if (maxLimit >= minLimit) {// 符合逻辑才处理(一般不应该出现这种情况)
            if (srcValue < minLimit) srcValue = minLimit;
            if (srcValue > maxLimit) srcValue = maxLimit;
        }
        return srcValue;
    }
}
