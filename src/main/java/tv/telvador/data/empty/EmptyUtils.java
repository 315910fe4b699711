/*
 * Treats both null and any object implementing the Empty marker interface as empty.
 */
package tv.telvador.data.empty;

import java.util.Objects;

public class EmptyUtils {
    public static boolean isEmpty(Object object) {
        // 判断是否为空
        return Objects.equals(object, null) || object instanceof Empty;
    }
}
