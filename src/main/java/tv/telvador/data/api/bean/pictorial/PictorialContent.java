/*
 * Holds one pictorial payload: a count kept as text, a background image reference and a list of
 * PictorialInfo entries. It has plain getters and setters, and toString prints all three fields.
 */
package tv.telvador.data.api.bean.pictorial;

import java.util.List;

public class PictorialContent{
    /**
     * Stored as a String rather than a number, so any arithmetic needs a parse first.
     */
    private String count;
    private String bgImage;
    private List<PictorialInfo> pictorialList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public List<PictorialInfo> getPictorialList() {
        return pictorialList;
    }

    public void setPictorialList(List<PictorialInfo> pictorialList) {
        this.pictorialList = pictorialList;
    }

    @Override
    public String toString() {
        return "PictorialContent{" +
                "count='" + count + '\'' +
                ", bgImage='" + bgImage + '\'' +
                ", pictorialList=" + pictorialList +
                '}';
    }
}
