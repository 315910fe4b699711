/*
 * Fully mutable record with a getter and setter for each field. It holds an int id, type, code and
 * focus picture strings, a rectangle given by left, top, width and height, and four int fields
 * named for the up, down, left and right directions. No field is derived from another and the
 * setters check nothing, so any value, including a negative size, is stored as given.
 */
package tv.telvador.data.api.bean.pictorial;

public class PictorialInfo {
    private int id;
    private String type;
    private String code;
    /**
     * The rectangle is four independent ints, so right and bottom must be computed as left plus
     * width and top plus height.
     */
    private String focusPic;
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * The four direction fields are plain ints that default to 0; this class does not relate them
     * to id or to any other PictorialInfo.
     */
    private int upNext;
    private int downNext;
    private int leftNext;
    private int rightNext;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFocusPic() {
        return focusPic;
    }

    public void setFocusPic(String focusPic) {
        this.focusPic = focusPic;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getUpNext() {
        return upNext;
    }

    public void setUpNext(int upNext) {
        this.upNext = upNext;
    }

    public int getDownNext() {
        return downNext;
    }

    public void setDownNext(int downNext) {
        this.downNext = downNext;
    }

    public int getLeftNext() {
        return leftNext;
    }

    public void setLeftNext(int leftNext) {
        this.leftNext = leftNext;
    }

    public int getRightNext() {
        return rightNext;
    }

    public void setRightNext(int rightNext) {
        this.rightNext = rightNext;
    }
}
