/*
 * isValid rejects only null and empty strings, so whitespace passes; isValidFile defers to
 * FileUtils.isFileExist.
 */
package tv.telvador.data.utils;

public class ValidatorUtils {
    public static boolean isValid(String string) {
        return string != null && !string.isEmpty();
    }

    public static boolean isValidFile(String filePath) {
        return FileUtils.isFileExist(filePath);
    }
}
