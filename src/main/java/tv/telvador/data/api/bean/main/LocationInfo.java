/*
 * Entry of HeaderContent's list: ids, a genre, a content type, a cover path and a rectangle given
 * by left, top, width and height. contentId, contentType and coverPath have setters and can change
 * on an existing instance. The four geometry ints are read-only and read 0 when never set.
 */
package tv.telvador.data.api.bean.main;

public class LocationInfo {
    private long id;
    private String genre;
    private long contentId;
    private int contentType;
    private String coverPath;
    private int left;
    private int top;
    private int width;
    private int height;

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
