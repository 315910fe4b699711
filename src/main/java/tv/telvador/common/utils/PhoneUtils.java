/*
 * Builds full image URLs from short paths by prefixing a fixed host and adding a size segment.
 */
package tv.telvador.common.utils;

/**
 * Description 这个类旨在放置一些手机端接口操作方法
 */
public class PhoneUtils {
  private static final String PHONE_IMAGE_HOST = "http://files.example/";

  public static String getFullImagePath(String shortPath)
  {
    String fullPath = null;
    if (shortPath == null) {
      // A null input gives an empty string, not null.
      fullPath = "";
    }
    else
    {
      StringBuilder pathBuilder = new StringBuilder(shortPath);
      pathBuilder.insert(0, PHONE_IMAGE_HOST);
      // Goes before the last dot: "a/b.jpg" becomes the host plus "a/b/320x320.jpg".
      pathBuilder.insert(pathBuilder.lastIndexOf("."), "/320x320");
      fullPath = pathBuilder.toString();
    }
    return fullPath;
  }
}
