/*
 * Small path helpers on plain strings and java.io.File: existence and delete checks that give
 * false for null, and name and suffix taken from the last "/"-separated segment.
 */
package tv.telvador.data.utils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExist(String path) {
        // Only regular files count; a directory at the path gives false.
        return path != null && new File(path).isFile();
    }

    public static boolean deleteFile(String path) {
        // False for a null path, a missing file or a failed delete; a non-empty directory also
        // gives false.
        return path != null && new File(path).delete();
    }

    /**
     * The last path segment, e.g. "a/b/c.mp3" gives "c.mp3".
     */
    public static String getFileName(String path) {
        // A path without "/" gives lastIndexOf -1, so substring(0) returns it whole; the path must
        // not be null.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension of the last path segment with its dot, e.g. ".mp3"; "" when there is none. A
     * query string is not part of it.
     */
    public static String getFileSuffix(String url) {
        String name = getFileName(url.split("\\?")[0]);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
