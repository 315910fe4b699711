/*
 * Turns short file paths into full URLs by plain concatenation onto a fixed prefix.
 */
package tv.telvador.data.api.utils;

public class DataUtils {

    private static final String FILE_URL_PREFIX = "http://static.example";

    public static String getFullMrcFileUrl(String shortUrl) {
        return FILE_URL_PREFIX + shortUrl;
    }
}
