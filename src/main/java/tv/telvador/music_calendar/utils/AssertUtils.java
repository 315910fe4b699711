package tv.telvador.music_calendar.utils;

/**
 * 参数校验工具类.<br>
 */

public class AssertUtils {

    /**
     * 必须非null，否则抛出{@link GcsNullException}
     *
     * @param obj 参数
     */
    public static void notNull(Object obj) {

        // Only null fails; empty strings, zero and other values pass unchanged.
        if (obj == null) {

            throw new GcsNullException("Not allowed to be null!");
        }
    }

    /**
     * 必须非null，否则抛出{@link GcsNullException}并携带自定义消息
     *
     * @param obj 参数
     * @param msg 消息
     */
    public static void notNull(Object obj, String msg) {

        if (obj == null) {

            // The message is passed on as given, so a null msg gives a null message.
            throw new GcsNullException(msg);
        }
    }
}
