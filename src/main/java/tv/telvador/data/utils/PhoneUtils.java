/*
 * Turns relative paths into absolute URLs on one fixed host; the image variant also inserts a
 * 320x320 size segment before the extension and maps null to "".
 */
package tv.telvador.data.utils;

public class PhoneUtils {

    public static String getFullImagePath(String relativePath) {
        if (relativePath == null) {
            return "";
        }
        final String HOST = "http://files.media-host.example/";
        StringBuilder builder = new StringBuilder(relativePath);
        builder.insert(0, HOST);
        // Inserts the segment before the last dot: "pic/a.jpg" becomes host + "pic/a/320x320.jpg".
        builder.insert(builder.lastIndexOf("."), "/320x320");
        return builder.toString();
    }

    public static String getFullWorksPath(String relativePath) {
        return "http://files.media-host.example/" + relativePath;
    }

    public static String getOriginalImagePath(String relativePath) {
        return "http://files.media-host.example/" + relativePath;
    }

}
