package tv.telvador.playback.playbackmanager.util;

/**
 * 描述  数值区间别判断
 */

public class LimitUtils {

    /**
     * 区间控制
     *
     * @param max   最大值
     * @param min   最小值
     * @param value 需要判断的
     * @return 当前传入的值 与合理的合法性判断
     */
    public static long takeValueByLimit(long value,
                                        long min,
                                        long max) {
        // An inverted range returns the value unclamped; for example, value 12 with min 10 and max
        // 5 gives 12.
        if (max < min) {
            return value;
        }

        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }

        return value;
    }

}
